package app.reminders2

import app.purchase.flow.SubscriptionScreenAction
import com.cyrirel.manifest.ui.sections.profile.reminders.RemindersViewModel

class UnlockClickRoutine(private val viewModel: RemindersViewModel) {
 suspend fun invokeSuspend() { viewModel.stateChannel.emit(SubscriptionScreenAction.ShowRestoreAction) }
}
