/*
 * Handles a theme save: takes the first theme from the view model's event flow and reads the
 * current theme on the IO dispatcher. Still on IO, it tracks a selection event, uploads the theme
 * file and sets the user's theme to "own", then emits Unit to the state flow.
 */
package app.theme.own

import app.analytics.themes.ThemesSelectThemeEvent
import app.helpers.AppHelpers
import categories.OwnThemeUpload
import com.cyrirel.manifest.ui.sections.themes.own.OwnThemeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class SaveClickCoroutine(private val model: OwnThemeViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = execute()

    suspend fun execute() {
        // Suspends until an event arrives; ThemeViewModelInitCoroutine emits one into this flow.
        val theme = model.mutableEvents.first()

        val currentTheme = withContext(Dispatchers.IO) {
            model.getCurrentTheme.resolve()
        }

        withContext(Dispatchers.IO) {
            val trackThemeSelectedEvent = ThemesSelectThemeEvent("custom_image", AppHelpers.describeImageSource(currentTheme))
            val t = trackThemeSelectedEvent
            model.analytics.eventTracker.track(t)

            model.affirmationsRepository.upload(OwnThemeUpload(theme.file))

            model.userRepository.updateTheme("own")
        }

        // Emitted only after the IO block completes, so collectors never see it if the upload or
        // the theme update throws.
        model.mutableState.emit(Unit)
    }

}
