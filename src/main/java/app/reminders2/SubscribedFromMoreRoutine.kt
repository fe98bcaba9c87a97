/*
 * Emits a single Unit to the view model's refreshChannel and returns once the emit completes; no
 * other state is touched.
 */
package app.reminders2

import kotlinx.coroutines.CoroutineScope
import com.cyrirel.manifest.ui.sections.profile.reminders.RemindersViewModel

class SubscribedFromMoreRoutine(private val viewModel: RemindersViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()
 suspend fun invokeSuspend() { viewModel.refreshChannel.emit(Unit) }
}
