/*
 * Reads settings from the user repository, wraps them in a GeneralSettingsState and emits that to
 * the view model's settings flow.
 */
package app.settings.feedback

import com.cyrirel.manifest.ui.sections.profile.general.GeneralSettingsState
import com.cyrirel.manifest.ui.sections.profile.general.GeneralSettingsViewModel

/**
 * Initialization of view model.
 */
suspend fun initSettings(it: GeneralSettingsViewModel) {
    val result =
        it.userRepository.getSettings()
    it.mutableSettings.emit(
        GeneralSettingsState(
            result
        )
    )
}
