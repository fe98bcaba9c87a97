/*
 * Completes the reminders step: the schedule from the current settings is written into the
 * onboarding state, and then a Pending option is sent on onboardingActions.
 */
package app.onboarding.reminders

import app.onboarding.OnboardingOption
import app.onboarding.OnboardingState
import com.cyrirel.manifest.ui.sections.onboarding.reminder.OnbRemindersViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

suspend fun OnbRemindersViewModel.nextClick() {
    val current = onboardingState.first()
    val currentSettings = actionChannel.first()
    // The new state is emitted before Pending goes out, so the schedule is already stored when the
    // action is sent.
    onboardingState.emit(
        OnboardingState.copy(
            current, null, currentSettings.schedule, 1
        )
    )
    onboardingActions.emit(OnboardingOption.Pending.instance)
}

/** The click's coroutine, as ReminderClickListener launches it in the view model's scope. */
class NextClickContinuation(
    private val viewModel: OnbRemindersViewModel,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.nextClick()
}
