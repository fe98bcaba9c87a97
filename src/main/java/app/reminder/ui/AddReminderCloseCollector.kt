/*
 * Finishes the activity on every emission of the view model's timeFlow, whatever value is emitted.
 */
package app.reminder.ui

import com.cyrirel.manifest.ui.sections.profile.reminders.add.AddReminderActivity

/**
 * Closes the activity whenever the view model signals it.
 */
import kotlinx.coroutines.CoroutineScope

class AddReminderCloseCollector(
    private val activity: AddReminderActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()
    suspend fun invokeSuspend() {
        // collect only returns if timeFlow completes, so this coroutine stays suspended for the
        // activity's lifetime.
        activity.viewModel.timeFlow.collect {
            activity.finish()
        }
    }
}
