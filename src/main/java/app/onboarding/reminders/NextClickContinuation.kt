package app.onboarding.reminders

import app.onboarding.OnboardingOption
import com.cyrirel.manifest.ui.sections.onboarding.reminder.OnbRemindersViewModel
import kotlinx.coroutines.flow.first

suspend fun OnbRemindersViewModel.nextClick() {
    val current = onboardingState.first()
    val currentSettings = actionChannel.first()
    onboardingState.emit(
        current.copy(
            scheduleState = currentSettings.schedule
        )
    )
    onboardingActions.emit(OnboardingOption.Pending)
}
