/*
 * Emits an OwnThemeState built from the model's image into the view model's event flow.
 */
package app.theme.own

import com.cyrirel.manifest.ui.sections.themes.own.OwnThemeViewModel

class ThemeViewModelInitCoroutine(private val model: OwnThemeViewModel) {

    suspend fun execute() {
        model.mutableEvents.emit(OwnThemeState(model.image))
    }

}
