/*
 * Opens the notification sound picker for each emission of the view model's soundFlow. The emitted
 * value's soundId is passed as the "sound" extra through pickerLauncher, followed by the same
 * slide animation as the categories picker.
 */
package app.reminder.ui

import android.content.Intent
import com.cyrirel.manifest.R
import com.cyrirel.manifest.ui.sections.profile.reminders.add.AddReminderActivity
import com.cyrirel.manifest.ui.sections.profile.reminders.sound.NotificationSoundActivity

/**
 * Opens the sound picker when the user taps the sound icon.
 */
import kotlinx.coroutines.CoroutineScope

class AddReminderSoundCollector(
    private val activity: AddReminderActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()
    suspend fun invokeSuspend() {
        activity.viewModel.soundFlow.collect {
            // Only soundId is forwarded, so the picker receives the id rather than the whole
            // emitted object.
            val soundId = it.soundId
            val intent = Intent(activity, NotificationSoundActivity::class.java)
                .putExtra("sound", soundId)
            activity.pickerLauncher.launch(intent)
            activity.overridePendingTransition(
                R.anim.enter_from_right,
                R.anim.exit_to_left
            )
        }
    }
}
