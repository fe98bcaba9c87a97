/*
 * Toggles the like on one affirmation and logs a matching like or dislike analytics event. The
 * event is tagged "main", carries the affirmation id and describes the current UI state's category
 * as its source.
 */
package app.affirmations3

import analytics.events.GenClickDislikeAffirmationEvent
import analytics.events.GenClickLikeAffirmationEvent
import app.helpers.AppHelpers
import com.cyrirel.manifest.ui.sections.main.MainViewModel
import kotlinx.coroutines.flow.first

class LikeActionClickAction(
    private val viewModel: MainViewModel,
    private val affirmation: HomeViewState.AffirmationState
){

    suspend operator fun invoke() {
        // first() takes a snapshot of the current UI state and suspends until one is available.
        val prev = viewModel.uiStateEvents.first()
        val category = prev.category
        val toChange = affirmation.affirmation
        with(viewModel.affirmationsRepository) {
            // The direction follows isLiked as captured when this action was built, not a fresh
            // repository read.
            if (toChange.isLiked) {
                removeLike(toChange)
                viewModel.analytics.analytics.logEvent(
                    GenClickDislikeAffirmationEvent(
                        toChange.id,
                        "main",
                        AppHelpers.describeSource(category)
                    )
                )
            } else {
                addLike(toChange)
                viewModel.analytics.analytics.logEvent(
                    GenClickLikeAffirmationEvent(
                        toChange.id,
                        "main",
                        AppHelpers.describeSource(category)
                    )
                )

            }
        }
    }
}
