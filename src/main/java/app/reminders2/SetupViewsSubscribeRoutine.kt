/*
 * For each deleteFlow emission, builds a SourceDialogFragment (imported here as ScreenFragment)
 * whose "source" argument is ScreenType.Reminders, and adds it to the activity's fragment manager.
 */
package app.reminders2

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.helpers.TimeFormatter.Companion.addFragment
import sources.SourceDialogFragment as ScreenFragment
import screens.ScreenType2 as ScreenType
import com.cyrirel.manifest.ui.sections.profile.reminders.RemindersActivity
import kotlinx.coroutines.flow.collect

import kotlinx.coroutines.CoroutineScope

class SetupViewsSubscribeRoutine(private val activity: RemindersActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()
 suspend fun invokeSuspend() {
			activity.viewModel.deleteFlow.collect {
				// launchWhenResumed holds the block until the activity is at least resumed, so the
				// fragment is not added while the activity is paused or stopped.
				activity.lifecycleScope.launchWhenResumed {
					val fragment = ScreenFragment()
					val args = Bundle()
					args.putSerializable("source", ScreenType.Reminders.INSTANCE)
					fragment.arguments = args
					fragment.addFragment(activity.supportFragmentManager, null)
				}
			}
		}
}
