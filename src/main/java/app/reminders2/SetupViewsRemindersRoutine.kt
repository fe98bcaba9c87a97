/*
 * Keeps the reminder list current: each remindersFlow emission replaces the adapter's list with
 * its items, until the flow completes or the collecting coroutine is cancelled.
 */
package app.reminders2

import kotlinx.coroutines.CoroutineScope
import com.cyrirel.manifest.ui.sections.profile.reminders.RemindersActivity
import remindersui.ReminderListAdapter
import kotlinx.coroutines.flow.collect

class SetupViewsRemindersRoutine(private val activity: RemindersActivity, private val adapter: ReminderListAdapter) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()
 suspend fun invokeSuspend() { activity.viewModel.remindersFlow.collect { adapter.submitList(it.items) }  }
}
