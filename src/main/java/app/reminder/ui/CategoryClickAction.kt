/*
 * Reads the current state once and sends its categories value to daysChannel for its collectors.
 */
package app.reminder.ui

import com.cyrirel.manifest.ui.sections.profile.reminders.add.AddReminderViewModel
import kotlinx.coroutines.flow.first

suspend fun AddReminderViewModel.CategoryClickAction() {
    val state = stateChannel.first()
    daysChannel.emit(state.categories)
}
