package app.theme.own

import app.analytics.themes.ThemesSelectThemeEvent
import app.helpers.AppHelpers
import categories.OwnThemeUpload
import com.cyrirel.manifest.ui.sections.themes.own.OwnThemeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class SaveClickCoroutine(private val model: OwnThemeViewModel) {

    suspend fun execute() {
        val theme = model.stateFlow.first()

        val currentTheme = withContext(Dispatchers.IO) {
            model.currentThemeResolver.resolve()
        }

        withContext(Dispatchers.IO) {
            val trackThemeSelectedEvent = ThemesSelectThemeEvent("custom_image", AppHelpers.describeImageSource(currentTheme))
            val t = trackThemeSelectedEvent
            model.themeAnalytics.eventTracker.track(t)

            model.affirmationsRepository.upload(OwnThemeUpload(theme.file))

            model.userRepository.updateCategory("own")
        }

        model.mainSaveDone.emit(Unit)
    }

}
