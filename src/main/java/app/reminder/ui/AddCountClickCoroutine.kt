/*
 * Reads the current state from stateChannel, swaps in the result of schedule.addSlot(), and emits
 * the updated copy back.
 */
package app.reminder.ui

import com.cyrirel.manifest.ui.sections.profile.reminders.add.AddReminderViewModel
import kotlinx.coroutines.flow.first

public suspend fun AddReminderViewModel.addCountClickCoroutine() {
        val currentState = stateChannel.first()
        val newSchedule = currentState.schedule.addSlot()
        val state = currentState.copy(schedule = newSchedule)
        stateChannel.emit(state)
    }
