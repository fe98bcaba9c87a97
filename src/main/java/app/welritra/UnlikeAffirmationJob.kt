/*
 * Handles an unlike tap the same way as the like job: it reads the current screen state once,
 * publishes a toggled copy, then logs a dislike analytics event tagged with the affirmation's
 * category.
 */
package app.welritra

import app.welritra.AffirmationListItem.AffirmationItem
import analytics.events.GenClickDislikeAffirmationEvent
import app.helpers.AppHelpers
import com.cyrirel.manifest.ui.sections.profile.past.WelriTraViewModel
import kotlinx.coroutines.flow.first

class UnlikeAffirmationJob(
    private val viewModel: WelriTraViewModel,
    private val item: AffirmationItem
) {

    suspend operator fun invoke() {
        val state = viewModel.state.first()
        val newState = state.toggleFavorite(item)
        viewModel.mutableState.emit(newState)
        val category = viewModel.affirmationsRepository.getCategory(item.affirmation.id)
        // Logging is skipped when no category is found for the id.
        if (category != null) {
            viewModel.analyticsTracker.analytics.logEvent(
                GenClickDislikeAffirmationEvent(
                    item.affirmation.id,
                    "past_affirmations",
                    AppHelpers.describeSource(category)
                )
            )
        }
    }
}
