/*
 * Turns each emitted auth state into a mailto intent addressed to the support email and starts it
 * from the settings activity. The message body carries OS, app and device details plus an
 * identifier.
 */
package app.settings.feedback

import android.content.Intent
import android.net.Uri
import android.os.Build
import app.user.AuthState
import com.cyrirel.manifest.R
import com.cyrirel.manifest.ui.sections.profile.general.GeneralSettingsActivity
import kotlinx.coroutines.flow.FlowCollector

class FeedbackEmailCollector(private val activity: GeneralSettingsActivity) :
    FlowCollector<AuthState> {
    override suspend fun emit(value: AuthState) {
        val string = String.format(
            "Android %s (%s) %s",
            Build.VERSION.RELEASE,
            Build.VERSION.SDK_INT,
            Build.VERSION.CODENAME
        )
        // Authorized states contribute the device id, and any other state writes "unknown".
        val userEmail = when (value) {
            is AuthState.Authorized -> value.device.id
            else -> "unknown"
        }

        // Both version values are fixed literals, so this always reads "App version 1.0.1(32)".
        val appInfo = String.format(
            "App version %s(%s)", "1.0.1",
            32
        )
        val deviceInfo = String.format("%s %s", Build.MANUFACTURER, Build.MODEL)
        // The four leading newlines put blank lines above the details in the body.
        val message =
            "\n\n\n\n $string, $appInfo, $deviceInfo, $userEmail"
        val i = Intent(Intent.ACTION_SENDTO)
        i.type = "text/plain"
        val subject: String =
            activity.getString(R.string.feedback_subject_contact_us)
        i.putExtra(Intent.EXTRA_SUBJECT, subject)
        i.putExtra(Intent.EXTRA_TEXT, message)

        // Subject and body are URI-encoded into the mailto query as well as set as extras, so mail
        // apps that read either source receive them.
        val uriText = String.format(
            "mailto:%s?subject=%s&body=%s",
            activity.getString(R.string.support_email),
            Uri.encode(subject), Uri.encode(message)
        )
        val uri = Uri.parse(uriText)
        i.data = uri
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(i)
    }
}
