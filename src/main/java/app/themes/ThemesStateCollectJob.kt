/*
 * Merges each theme list from affirmationsRepository into getCurrentTheme, appending only themes
 * with new ids and leaving existing items as they are.
 */
package app.themes

import app.helpers.TimeFormatter
import com.cyrirel.manifest.ui.sections.themes.ThemesViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first

internal suspend fun ThemesViewModel.collectThemesState() {
    affirmationsRepository.observeThemes().collect { themes ->
        val currentState = getCurrentTheme.first()
        // Lock state for the mapped themes comes from the subscribed flag of the current state.
        val serverItems = TimeFormatter.mapThemes(themes, null, isSubscribed = currentState.subscribed)

        // Only themes whose id is not in the current list yet get appended
        val updatedThemes = serverItems.associateBy { it.itemId }
        val currentItemsById = currentState.items.associateBy { it.itemId }
        // Subtracting the key set drops ids that are already present. With current ids {a, b} and
        // server ids {b, c}, only c is appended, and a stays.
        val difference = updatedThemes - currentItemsById.keys

        getCurrentTheme.emit(
            currentState.copy(
                items = currentState.items + difference.values
            )
        )
    }
}
