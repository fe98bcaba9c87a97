/*
 * Handles the minus-count click by emitting the current actionChannel settings again with the
 * schedule produced by decreaseCount().
 */
package app.onboarding.reminders

import com.cyrirel.manifest.ui.sections.onboarding.reminder.OnbRemindersViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

suspend fun OnbRemindersViewModel.minusCountClick() {
    // Reading with first() and then emitting a copy makes the click a read-modify-write of the
    // single settings value.
    val current = actionChannel.first()
    actionChannel.emit(
        current.copy(current.schedule.decreaseCount())
    )
}

/** The click's coroutine, as ReminderClickListener launches it in the view model's scope. */
class MinusCountClickContinuation(
    private val viewModel: OnbRemindersViewModel,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.minusCountClick()
}
