package app.settings.feedback

import app.analytics.profile.ProfileViewContactUsEvent
import com.cyrirel.manifest.ui.sections.profile.general.GeneralSettingsViewModel
import kj.l0_2
import kotlinx.coroutines.withContext

private suspend fun contactUsClick(it: GeneralSettingsViewModel) {
    it.analytics.tracker.track(
        ProfileViewContactUsEvent
    )
    val result = withContext(l0_2.c) {
        it.userRepository.getAuthState()
    }
    it.mutableMessages.emit(
        result
    )
}
