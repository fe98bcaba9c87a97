package profile

import android.view.View
import androidx.lifecycle.viewModelScope
import app.profile.coroutines.UnlockClickJob
import com.cyrirel.manifest.ui.sections.profile.ProfileActivity
import kotlinx.coroutines.launch

/** The profile screen's buttons and rows, by [kind]. */
class ProfileClickListener(private val activity: ProfileActivity, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> activity.finish()
            1 -> activity.viewModel.viewModelScope.launch { UnlockClickJob(activity.viewModel)() }
        }
    }
}
