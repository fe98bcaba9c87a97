package app.reminder.ui

import com.cyrirel.manifest.ui.sections.profile.reminders.add.AddReminderViewModel
import kotlinx.coroutines.flow.first

/**
 * Sends the current sound to soundChannel for the sound picker.
 */
class SoundClickHandler(
    private val viewModel: AddReminderViewModel,
) {
    suspend fun invokeSuspend() {
        val selectedSound = viewModel.stateChannel.first().sound
        viewModel.soundChannel.emit(selectedSound)
    }
}
