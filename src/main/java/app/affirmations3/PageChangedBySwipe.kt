package app.affirmations3

import com.cyrirel.manifest.ui.sections.main.MainViewModel
import events.SwipeEvent
import events.SwipeLockedEvent
import helpers.describeImageSource
import helpers.describeSource
import kotlinx.coroutines.flow.first

class PageChangedBySwipe(private val viewModel: MainViewModel, private val pageIndex: Int, private val swipe: HomeViewState) {
    suspend fun invoke() {
        viewModel.positionEvents.emit(pageIndex)
        val currentState = viewModel.uiStateEvents.first()

        when (swipe) {
            is HomeViewState.AffirmationState -> {
                viewModel.analytics.analytics.trackEvent(
                    SwipeEvent(
                        affirmation_id = currentState.items.size.toString(),
                        source = describeSource(currentState.category),
                        content = swipe.affirmation.id,
                        style = describeImageSource(swipe.theme)
                    )
                )
            }
            is HomeViewState.LockedState -> {
                viewModel.analytics.analytics.trackEvent(SwipeLockedEvent)

            }
        }
    }
}
