/*
 * Handles a like tap: it reads the current screen state once, publishes a toggled copy, then logs
 * a like analytics event tagged with the affirmation's category.
 */
package app.welritra

import app.welritra.AffirmationListItem.AffirmationItem
import analytics.events.GenClickLikeAffirmationEvent
import app.helpers.AppHelpers
import com.cyrirel.manifest.ui.sections.profile.past.WelriTraViewModel
import kotlinx.coroutines.flow.first

class LikeAffirmationJob(
    private val viewModel: WelriTraViewModel,
    private val item: AffirmationItem
) {

    suspend operator fun invoke() {
        // first() reads a single snapshot.
        val state = viewModel.state.first()
        val newState = state.toggleFavorite(item)
        viewModel.mutableState.emit(newState)

        val category = viewModel.affirmationsRepository.getCategory(item.affirmation.id)
        // No event is logged when the repository finds no category for the affirmation id.
        if (category != null) {
            viewModel.analyticsTracker.analytics.logEvent(
                GenClickLikeAffirmationEvent(
                    item.affirmation.id,
                    "past_affirmations",
                    AppHelpers.describeSource(category)
                )
            )
        }
    }
}
