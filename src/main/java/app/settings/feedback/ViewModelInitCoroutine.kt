package app.settings.feedback

import com.cyrirel.manifest.ui.sections.profile.general.GeneralSettingsViewModel

/**
 * Initialization of view model.
 */
private suspend fun initSettings(it: GeneralSettingsViewModel) {
    val result =
        it.userRepository.getSettings()
    it.mutableSettings.emit(
        UserRemoteDataSource(
            result
        )
    )
}
