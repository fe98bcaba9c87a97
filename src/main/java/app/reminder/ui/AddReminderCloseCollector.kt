package app.reminder.ui

import com.cyrirel.manifest.ui.sections.profile.reminders.add.AddReminderActivity

/**
 * Closes the activity whenever the view model signals it.
 */
class AddReminderCloseCollector(
    private val activity: AddReminderActivity,
) {
    suspend fun invokeSuspend() {
        activity.viewModel.timeFlow.collect {
            activity.finish()
        }
    }
}
