/*
 * Builds the theme selection list once and emits it. The available themes, the current theme and
 * the user settings are fetched concurrently on the IO dispatcher. The random and own entries are
 * placed ahead of the selectable themes, and the list is emitted together with the subscription
 * flag.
 */
package app.themes

import app.content.model.Theme
import app.themes.ThemeItem.OwnThemeItem
import app.themes.ThemeItem.RandomThemeItem
import app.helpers.TimeFormatter
import com.cyrirel.manifest.ui.sections.themes.ThemesViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

suspend fun ThemesViewModel.loadThemeList(scope: CoroutineScope) {
    // Themes, current theme and subscription state are loaded in parallel
    val firestoreDef = scope.async(Dispatchers.IO) {
        affirmationsRepository.getThemes()
    }

    val currentThemeDef = scope.async(Dispatchers.IO) {
        getCurrentTheme.resolve()
    }
    val subscribedDef = scope.async(Dispatchers.IO) {
        userRepository.getSettings()
    }

    // Awaiting one result after another does not slow the load, because all three calls are
    // already running.
    val currentTheme = currentThemeDef.await()
    val firestoreThemes = firestoreDef.await()
    // The with block brings TimeFormatter into scope so that isSubscribed can be called on the
    // settings.
    val subscribed = with(TimeFormatter) { subscribedDef.await().isSubscribed() }

    // The second argument is true exactly when the user is not subscribed. The fourth argument is
    // true when the current theme is a RandomTheme.
    val random = RandomThemeItem(
        "random",
        !subscribed,
        false,
        currentTheme is Theme.RandomTheme,
        firestoreThemes
    )

    val own = OwnThemeItem(
        "own",
        !subscribed,
        false,
        currentTheme is Theme.OwnTheme
    )
    val mytheme = listOf(random, own)
    val themes = mytheme + TimeFormatter.buildSelectableItems(firestoreThemes, currentTheme, subscribed)

    mutableThemeSelection.emit(ThemesState(themes, subscribed))
}
