package app.themes

import app.content.model.Theme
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

    val currentTheme = currentThemeDef.await()
    val firestoreThemes = firestoreDef.await()
    val subscribed = TimeFormatter.isSubscribed(subscribedDef.await())

    val random = RandomThemeItem(
        itemId = "random",
        locked = !subscribed,
        isNew = false,
        selected = currentTheme is Theme.RandomTheme,
        themes = firestoreThemes
    )

    val own = OwnThemeItem(
        itemId = "own",
        locked = !subscribed,
        isNew = false,
        selected = currentTheme is Theme.OwnTheme
    )
    val mytheme = listOf(random, own)
    val themes = mytheme + TimeFormatter.mapThemes(firestoreThemes, currentTheme, subscribed)

    mutableThemeSelection.emit(ThemesState(themes, subscribed))
}
