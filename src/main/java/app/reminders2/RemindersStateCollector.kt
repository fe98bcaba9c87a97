/*
 * Builds the reminders screen state by combining the observed reminders with the user's
 * subscription. Every reminder becomes a list item, followed by one trailing add or unlock entry
 * chosen by premium status. Work runs on the IO dispatcher, and each result is emitted into
 * remindersChannel.
 */
package app.reminders2

import app.helpers.TimeFormatter.Companion.isSubscribed as isPremium
import app.reminders.ObserveReminders
import com.cyrirel.manifest.ui.sections.profile.reminders.RemindersViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn

/**
 * Builds the UI state stream from reminders + subscription state.
 */
class RemindersStateCollector(
    private val viewModel: RemindersViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()
    suspend fun invokeSuspend() {
        ObserveReminders(
            viewModel.observeReminders.remindersRepository.observeReminders(),
            viewModel.observeReminders,
        )
            .combine(viewModel.userRepository.observeSubscription()) { reminders, subscription ->
                val isPremium = subscription.isPremium()
                val uiItems = reminders
                    .mapTo(mutableListOf<ReminderListItem>()) {
                        // The second flag is true only for a non-premium user on a disabled
                        // reminder. The third flag copies the reminder's settings.enabled.
                        ReminderListItem.ReminderItem(
                            it,
                            isPremium.not() && it.enabled.not(),
                            it.settings.enabled
                        )
                    }
                    .apply {
                        if (isPremium) {
                            add(ReminderListItem.AddItem.INSTANCE)
                        } else {
                            add(ReminderListItem.UnlockItem.INSTANCE)
                        }
                    }
                RemindersState(uiItems, isPremium)
            }
            .flowOn(Dispatchers.IO)
            .collect(viewModel.remindersChannel::emit)
    }
}
