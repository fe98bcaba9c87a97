package app.onboarding.reminders

import com.cyrirel.manifest.ui.sections.onboarding.reminder.OnbRemindersViewModel
import kotlinx.coroutines.flow.first

suspend fun OnbRemindersViewModel.addCountClick() {
    val current = actionChannel.first()
    actionChannel.emit(
        current.copy(schedule = current.schedule.addCount())
    )
}
