/*
 * Reads the current state once, replaces its time with time.minusEnd(), and emits the copy.
 */
package app.reminder.ui

import com.cyrirel.manifest.ui.sections.profile.reminders.add.AddReminderViewModel
import kotlinx.coroutines.flow.first

suspend fun AddReminderViewModel.MinusEndAction() {
    val state = stateChannel.first()
    stateChannel.emit(state.copy(time = state.time.minusEnd()))
}
