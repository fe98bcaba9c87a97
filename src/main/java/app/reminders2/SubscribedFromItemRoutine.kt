/*
 * Reads only the first value of actionChannel, suspending until one arrives; if it is non-null,
 * emits that reminder's settings id to titleChannel, otherwise does nothing.
 */
package app.reminders2

import kotlinx.coroutines.CoroutineScope
import com.cyrirel.manifest.ui.sections.profile.reminders.RemindersViewModel
import kotlinx.coroutines.flow.first

class SubscribedFromItemRoutine(private val viewModel: RemindersViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()
 suspend fun invokeSuspend() { val it = viewModel.actionChannel.first(); it?.let { viewModel.titleChannel.emit(it.reminder.settings.id) }  }
}
