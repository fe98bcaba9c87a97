/*
 * Logs the contact-us event, then emits the current auth state to the view model's messages.
 */
package app.settings.feedback

import app.analytics.profile.ProfileViewContactUsEvent
import com.cyrirel.manifest.ui.sections.profile.general.GeneralSettingsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun contactUsClick(it: GeneralSettingsViewModel) {
    it.analytics.tracker.trackEvent(
        ProfileViewContactUsEvent.INSTANCE
    )
    // The repository read runs on the IO dispatcher, and the emission happens back on the caller's
    // context.
    val result = withContext(Dispatchers.IO) {
        it.userRepository.getAuthState()
    }
    it.mutableMessages.emit(
        result
    )
}
