/*
 * Emits ShowRestoreAction to stateChannel and returns once the emit completes; it is the same
 * singleton that SetupViewsUnlockRoutine matches to its third launcher.
 */
package app.reminders2

import kotlinx.coroutines.CoroutineScope
import app.purchase.flow.SubscriptionScreenAction
import com.cyrirel.manifest.ui.sections.profile.reminders.RemindersViewModel

class UnlockClickRoutine(private val viewModel: RemindersViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()
 suspend fun invokeSuspend() { viewModel.stateChannel.emit(SubscriptionScreenAction.ShowRestoreAction.instance) }
}
