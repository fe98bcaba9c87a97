/*
 * Looks up the sound option whose soundId matches id and emits the current state with that sound.
 */
package app.reminder.ui

import com.cyrirel.manifest.ui.sections.profile.reminders.add.AddReminderViewModel
import kotlinx.coroutines.flow.first

internal suspend fun AddReminderViewModel.soundChangedCoroutine(id: String) {
    val state = stateChannel.first()
    val all = scheduleRepository.invoke()
    // Throws NoSuchElementException if no option has this id.
    val selected = all.first { it.soundId == id }
    stateChannel.emit(state.copy(sound = selected))
}
