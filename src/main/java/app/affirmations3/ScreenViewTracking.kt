/*
 * Logs a viewed event for the first affirmation in the current UI state, along with its theme
 * style and category source.
 */
package app.affirmations3

import com.cyrirel.manifest.ui.sections.main.MainViewModel
import events.AffirmationViewed
import app.helpers.AppHelpers.describeImageSource
import app.helpers.AppHelpers.describeSource
import kotlinx.coroutines.flow.first

class ScreenViewTracking(private val viewModel: MainViewModel) {
    suspend fun invoke() {
        val currentUiState = viewModel.uiStateEvents.first()
        // items.first() throws NoSuchElementException when the state has no items.
        viewModel.analytics.analytics.trackEvent(
            AffirmationViewed(
                id = currentUiState.items.first().affirmation.id,
                style = describeImageSource(currentUiState.theme),
                source = describeSource(currentUiState.category)
            )
        )
    }
}
