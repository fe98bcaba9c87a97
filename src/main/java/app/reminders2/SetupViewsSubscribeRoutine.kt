package app.reminders2

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.helpers.TimeFormatter
import app.screens.ScreenFragment
import app.screens.ScreenType
import com.cyrirel.manifest.ui.sections.profile.reminders.RemindersActivity
import kotlinx.coroutines.flow.collect

class SetupViewsSubscribeRoutine(private val activity: RemindersActivity) {
 suspend fun invokeSuspend() {
			activity.viewModel.deleteFlow.collect {
				activity.lifecycleScope.launchWhenResumed {
					val fragment = ScreenFragment()
					val args = Bundle()
					args.putParcelable("source", ScreenType.Default)
					fragment.arguments = args
					TimeFormatter.showFragment(fragment, activity.supportFragmentManager, null)
				}
			}
		}
}
