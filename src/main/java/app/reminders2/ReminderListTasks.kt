package app.reminders2

import app.helpers.TimeFormatter.Companion.isSubscribed
import app.purchase.flow.SubscriptionScreenAction
import com.cyrirel.manifest.ui.sections.profile.reminders.RemindersViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// The reminders list's actions as the handlers launch them (a view model, the clicked row, a continuation the
// handlers pass as null). The paywall sources match SetupViewsUnlockRoutine's launchers: a locked row, adding, more.

// The header's add button: the add screen for a subscriber, else the paywall.
class RemindersClickTask(private val viewModel: RemindersViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val subscribed = withContext(Dispatchers.IO) { viewModel.userRepository.getSettings() }.isSubscribed()
        if (subscribed) SubscribedFromMoreRoutine(viewModel).invokeSuspend()
        else viewModel.stateChannel.emit(SubscriptionScreenAction.ShowFaqAction.instance)
    }
}

// A row: its edit screen, or the paywall when it is locked.
class ReminderClickTask(
    private val viewModel: RemindersViewModel,
    private val item: ReminderListItem.ReminderItem,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (item.locked) ReminderDeleteTask(viewModel, item, null).invoke(scope)
        else viewModel.titleChannel.emit(item.reminder.settings.id)
    }
}

class ReminderToggleTask(
    private val viewModel: RemindersViewModel,
    private val item: ReminderListItem.ReminderItem,
    private val checked: Boolean,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = ToggleClickRoutine(viewModel, item, checked).invokeSuspend()
}

// The "add" row.
class ReminderDefaultsTask(private val viewModel: RemindersViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = SubscribedFromMoreRoutine(viewModel).invokeSuspend()
}

// The "unlock" row.
class ReminderRefreshTask(private val viewModel: RemindersViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = UnlockClickRoutine(viewModel).invokeSuspend()
}

// A locked row's disabled toggle: the paywall, the row kept for after the purchase.
class ReminderDeleteTask(
    private val viewModel: RemindersViewModel,
    private val item: ReminderListItem.ReminderItem,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.stateChannel.emit(SubscriptionScreenAction.ShowContactAction.instance)
        viewModel.actionChannel.emit(item)
    }
}

// Subscribed from a locked row: its edit screen.
class ResultHandlerTask(private val viewModel: RemindersViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = SubscribedFromItemRoutine(viewModel).invokeSuspend()
}

// Subscribed from the add button: the add screen.
class ItemUnlockTask(private val viewModel: RemindersViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = SubscribedFromMoreRoutine(viewModel).invokeSuspend()
}

// Subscribed from the unlock row: the add screen.
class DefaultUnlockTask(private val viewModel: RemindersViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = SubscribedFromMoreRoutine(viewModel).invokeSuspend()
}
