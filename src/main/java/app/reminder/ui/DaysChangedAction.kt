/*
 * Rebuilds the day flags from a selection list and emits the updated state.
 */
package app.reminder.ui

import com.cyrirel.manifest.ui.sections.profile.reminders.add.AddReminderViewModel
import kotlinx.coroutines.flow.first
import java.time.DayOfWeek

suspend fun AddReminderViewModel.DaysChangedAction(selectedDays: List<DayOfWeek>) {
    val state = stateChannel.first()

    // Days absent from state.days are ignored, and the order and count of days follow state.days.
    val days = state.days.map { day ->
        ReminderDay(day.dayOfWeek, selectedDays.contains(day.dayOfWeek))
    }

    stateChannel.emit(
        state.copy(
            days = days
        )
    )
}
