package app.reminders2

import app.helpers.isPremium
import app.reminders.ObserveReminders
import com.cyrirel.manifest.ui.sections.profile.reminders.RemindersViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn

/**
 * Builds the UI state stream from reminders + subscription state.
 */
class RemindersStateCollector(
    private val viewModel: RemindersViewModel,
) {
    suspend fun invokeSuspend() {
        ObserveReminders(
            viewModel.observeReminders.remindersRepository.observeReminders(),
            viewModel.observeReminders,
        )
            .combine(viewModel.userRepository.observeSubscription()) { reminders, subscription ->
                val isPremium = subscription.isPremium()
                val uiItems = reminders
                    .mapTo(mutableListOf()) {
                        ReminderListItem.ReminderItem(
                            reminder = it,
                            lockItem = isPremium.not() && it.enabled.not(),
                            soundEnabled = it.settings.enabled
                        )
                    }
                    .apply {
                        if (isPremium) {
                            add(ReminderListItem.AddItem)
                        } else {
                            add(ReminderListItem.UnlockItem)
                        }
                    }
                RemindersState(uiItems, isPremium)
            }
            .flowOn(Dispatchers.IO)
            .collect(viewModel.remindersChannel::send)
    }
}
