/*
 * Records the new page index, then logs analytics for the page reached. An affirmation page logs a
 * swipe event with its id, source category, item count and theme style. A subscription page logs a
 * locked-swipe event.
 */
package app.affirmations3

import com.cyrirel.manifest.ui.sections.main.MainViewModel
import events.SwipeEvent
import events.SwipeLockedEvent
import app.helpers.AppHelpers.describeImageSource
import app.helpers.AppHelpers.describeSource
import kotlinx.coroutines.flow.first

class PageChangedBySwipe(private val viewModel: MainViewModel, private val pageIndex: Int, private val swipe: HomeViewState) {
    suspend fun invoke() {
        viewModel.positionEvents.emit(pageIndex)
        val currentState = viewModel.uiStateEvents.first()

        when (swipe) {
            is HomeViewState.AffirmationState -> {
                // content is the item count as text: a state with 12 items sends "12".
                viewModel.analytics.analytics.trackEvent(
                    SwipeEvent(
                        affirmation_id = swipe.affirmation.id,
                        source = describeSource(currentState.category),
                        content = currentState.items.size.toString(),
                        style = describeImageSource(swipe.theme)
                    )
                )
            }
            is HomeViewState.SubscribeState -> {
                viewModel.analytics.analytics.trackEvent(SwipeLockedEvent)

            }
        }
    }
}
