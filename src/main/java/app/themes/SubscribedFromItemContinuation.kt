/*
 * Handles one theme click: random and server themes are logged, saved by id on the IO dispatcher,
 * then selected before a subscribe request is emitted, while own themes go straight to applyTheme.
 */
package app.themes

import com.cyrirel.manifest.ui.sections.themes.ThemesViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withContext

internal suspend fun ThemesViewModel.subscribedFromItem() {
    // Returns quietly if the click flow completes with no item.
    val theme = mutableThemeClicks.firstOrNull() ?: return
    when (theme) {
        is ThemeItem.RandomThemeItem, is ThemeItem.ServerThemeItem -> {
            val oldSel = mutableThemeSelection.first()
            analytics.logThemeChange(oldSel.selectedItem, theme)

            withContext(Dispatchers.IO) {
                userRepository.updateTheme(theme.getItemId())
            }

            mutableThemeSelection.emit(mutableThemeSelection.first().select(theme))
            mutableSubscribeRequests.emit(Unit)
        }

        is ThemeItem.OwnThemeItem -> applyTheme()
    }

}
