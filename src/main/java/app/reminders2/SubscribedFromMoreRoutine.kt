package app.reminders2

import com.cyrirel.manifest.ui.sections.profile.reminders.RemindersViewModel

class SubscribedFromMoreRoutine(private val viewModel: RemindersViewModel) {
 suspend fun invokeSuspend() { viewModel.refreshChannel.emit(Unit) }
}
