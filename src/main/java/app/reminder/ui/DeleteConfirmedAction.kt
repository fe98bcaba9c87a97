/*
 * Logs and deletes the reminder being edited, then signals timeChannel.
 */
package app.reminder.ui

import com.cyrirel.manifest.ui.sections.profile.reminders.add.AddReminderViewModel
import kotlinx.coroutines.Dispatchers
import editor.EditMode
import app.helpers.logDeleteConfirmed
import kotlinx.coroutines.withContext

suspend fun AddReminderViewModel.DeleteConfirmedAction() {
    withContext(Dispatchers.IO) {
        // Precondition: mode must be EditMode.Edit, or the cast throws ClassCastException.
        val id = (mode as EditMode.Edit).reminderId
        val reminder = preferences(id)
        analytics.logDeleteConfirmed(reminder)
        remindersRepository.deleteReminder(id)
    }
    // This runs only after the IO block returns, so the signal follows deletion.
    timeChannel.emit(Unit)
}
