package profile

import android.content.Intent
import android.view.View
import androidx.lifecycle.viewModelScope
import app.profile.coroutines.UnlockClickJob
import com.cyrirel.manifest.R
import com.cyrirel.manifest.ui.sections.profile.ProfileActivity
import com.cyrirel.manifest.ui.sections.profile.content.ContentPreferencesActivity
import com.cyrirel.manifest.ui.sections.profile.favorites.FavoritesActivity
import com.cyrirel.manifest.ui.sections.profile.favorites.FavoritesSource
import com.cyrirel.manifest.ui.sections.profile.general.GeneralSettingsActivity
import com.cyrirel.manifest.ui.sections.profile.own.OwnAffirmationsActivity
import com.cyrirel.manifest.ui.sections.profile.past.WelriTraActivity
import com.cyrirel.manifest.ui.sections.profile.own.add.AddOwnAffirmationActivity
import app.affirmation.edit.AffirmationMode
import app.affirmations.AffirmationSource
import com.cyrirel.manifest.ui.sections.profile.reminders.RemindersActivity
import kotlinx.coroutines.launch

/** The profile screen's buttons and rows, by [kind]. */
class ProfileClickListener(private val activity: ProfileActivity, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> activity.finish()
            1 -> activity.viewModel.viewModelScope.launch { UnlockClickJob(activity.viewModel)() }
            2 -> open(Intent(activity, GeneralSettingsActivity::class.java))
            3 -> open(OwnAffirmationsActivity.createIntent(activity, AffirmationSource.ProfileSource.INSTANCE))
            4 -> open(Intent(activity, WelriTraActivity::class.java))
            5 -> open(Intent(activity, AddOwnAffirmationActivity::class.java)
                .putExtra("mode", AffirmationMode.Create.INSTANCE)
                .putExtra("source", AffirmationSource.ProfileSource.INSTANCE))
            6 -> open(Intent(activity, ContentPreferencesActivity::class.java))
            7 -> open(FavoritesActivity.createIntent(activity, FavoritesSource.PROFILE))
            8 -> open(Intent(activity, RemindersActivity::class.java))
        }
    }

    private fun open(intent: Intent) {
        activity.startActivity(intent)
        activity.overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left)
    }
}
