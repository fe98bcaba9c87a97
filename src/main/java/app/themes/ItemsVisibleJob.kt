/*
 * Pushes visible theme items into themeItems, where observeThemeNames logs each one.
 */
package app.themes

import com.cyrirel.manifest.ui.sections.themes.ThemesViewModel

internal suspend fun ThemesViewModel.onItemsVisible(items: List<ThemeItem>) {
    themeItems.emit(items)
}
