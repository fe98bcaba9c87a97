/*
 * Reads the current sound from the view model's state and forwards it to soundChannel, where a
 * sound picker collector can react to it.
 */
package app.reminder.ui

import com.cyrirel.manifest.ui.sections.profile.reminders.add.AddReminderViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Sends the current sound to soundChannel for the sound picker.
 */
class SoundClickHandler(
    private val viewModel: AddReminderViewModel,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The completion argument is ignored, so this constructor behaves like the primary one.
     */
    constructor(viewModel: AddReminderViewModel, completion: Continuation<*>?) : this(viewModel)
    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()
    suspend fun invokeSuspend() {
        // first() suspends until stateChannel yields a value, then stops collecting, so only one
        // state is read per call.
        val selectedSound = viewModel.stateChannel.first().sound
        viewModel.soundChannel.emit(selectedSound)
    }
}
