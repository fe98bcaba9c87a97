package app.reminders2

import com.cyrirel.manifest.ui.sections.profile.reminders.RemindersActivity
import kotlinx.coroutines.flow.collect

class SetupViewsRemindersRoutine(private val activity: RemindersActivity, private val adapter: ReminderListAdapter) {
 suspend fun invokeSuspend() { activity.viewModel.remindersFlow.collect { adapter.submitList(it.items) }  }
}
