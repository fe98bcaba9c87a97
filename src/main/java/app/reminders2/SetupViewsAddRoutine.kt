/*
 * Whenever refreshFlow emits, opens AddReminderActivity in EditMode.New and applies the
 * slide-to-top transition; the emitted value is ignored. The scope passed to invoke is not used,
 * so the work runs in whichever coroutine calls it.
 */
package app.reminders2

import kotlinx.coroutines.CoroutineScope
import editor.EditMode
import com.cyrirel.manifest.R
import com.cyrirel.manifest.ui.sections.profile.reminders.RemindersActivity
import com.cyrirel.manifest.ui.sections.profile.reminders.add.AddReminderActivity
import kotlinx.coroutines.flow.collect

class SetupViewsAddRoutine(private val activity: RemindersActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()
 suspend fun invokeSuspend() {
			activity.viewModel.refreshFlow.collect {
				activity.startActivity(AddReminderActivity.createIntent(activity, EditMode.New.INSTANCE))
				activity.overridePendingTransition(R.anim.enter_slide_to_top, R.anim.exit_slide_to_top)
			}
		}
}
