package profile

import android.content.Intent
import com.cyrirel.manifest.ui.sections.debug.DebugActivity
import com.cyrirel.manifest.ui.sections.profile.ProfileActivity

/** The hidden gesture on the profile title: opens the debug screen. */
class ProfileNavigation(private val activity: ProfileActivity) : () -> Unit {

    override fun invoke() {
        activity.startActivity(Intent(activity, DebugActivity::class.java))
    }
}
