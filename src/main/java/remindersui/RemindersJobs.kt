package remindersui

import app.analytics.profile.ProfileViewRemindersEvent
import app.helpers.AppHelpers
import app.reminders.Reminder
import com.cyrirel.manifest.ui.sections.profile.reminders.RemindersViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

// On create: logs the screen view with the reminders and the active ones.
@Suppress("UNCHECKED_CAST")
class RemindersOnCreateJob(private val viewModel: RemindersViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val reminders = (viewModel.observeReminders() as Flow<List<Reminder>>).first()
        val active = reminders.filter { it.settings.enabled }
        viewModel.analytics.tracker.trackEvent(ProfileViewRemindersEvent(reminders.size.toString(),
            reminders.map(AppHelpers::describeSelection).toString(), active.map(AppHelpers::describeSelection).toString(),
            active.size.toString()))
    }
}

// On start: asks for the "improve notifications" popup once, when battery optimisation may hold reminders back.
class RemindersOnStartJob(private val viewModel: RemindersViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!viewModel.preferences.notificationsPopupRemindersShown && viewModel.deviceManager.isEnabled()) {
            viewModel.deleteChannel.emit(Unit)
            viewModel.preferences.notificationsPopupRemindersShown = true
        }
    }
}
