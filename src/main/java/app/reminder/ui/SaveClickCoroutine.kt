/*
 * Saves the add-or-edit reminder form and reports it to analytics. It takes one snapshot of the
 * state from stateChannel and chooses the reminder id. On the IO dispatcher it then writes a
 * SaveReminderRequest, reads the stored reminder back through preferences and builds the setup
 * event from that stored copy. It signals timeChannel only after this IO block finishes.
 */
package app.reminder.ui

import app.content.model.SoundOption
import app.helpers.AppHelpers
import app.helpers.describeMode
import app.helpers.trackEvent
import app.time.TimeFormats
import com.cyrirel.manifest.ui.sections.profile.reminders.add.AddReminderViewModel
import editor.EditMode
import java.time.LocalDateTime
import java.time.format.TextStyle
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

internal suspend fun AddReminderViewModel.saveClickCoroutine() {
    val state = stateChannel.first()
    val modeCopy = mode
    // In edit mode the existing reminderId is reused, so the save replaces that reminder;
    // otherwise a fresh random UUID creates a new one.
    val id = (modeCopy as? EditMode.Edit)?.reminderId ?: UUID.randomUUID().toString()
    withContext(Dispatchers.IO) {
        // End is sent as null when count is 1 or less, so a single reminder keeps only its start
        // time; a count of 3 keeps both start and end.
        remindersRepository.saveReminder(
            SaveReminderRequest(
                id = id,
                categories = state.categories.map { it.id },
                start = state.schedule.start.toLocalTime(),
                end = if (state.schedule.count <= 1) null else state.schedule.end.toLocalTime(),
                count = state.schedule.count,
                modified = LocalDateTime.now(clock),
                enabled = state.enabled,
                days = state.days.filter { it.enabled }.map { it.dayOfWeek },
                sound = state.sound.soundId
            )
        )

        val saved = preferences(id)
        analytics.trackEvent(
            ProfileReminderSetupEvent(
                reminderName = AppHelpers.describeSelection(saved),
                reminderType = if (saved.enabled) "system" else "custom",
                soundId = saved.sound.let {
                    // Known sound kinds get fixed labels or the custom name; any other option is
                    // reported by its raw soundId.
                    when (it) {
                        is SoundOption.NoSound -> "No Sound"
                        is SoundOption.SystemSound -> "System"
                        is SoundOption.CustomSound -> it.name
                        else -> it.soundId
                    }
                },
                frequency = saved.settings.count.toString(),
                start = saved.settings.start.format(TimeFormats.timeFormatter),
                end = (saved.settings.end ?: saved.settings.start).format(TimeFormats.timeFormatter),
                days = saved.settings.days.map { si ->
                    si.getDisplayName(
                        TextStyle.SHORT,
                        Locale.US
                    ).lowercase()
                }
                    .toString(),
                type = mode.describeMode()
            )
        )
    }
    // Runs after the save and the tracking call have completed, back on the caller's context.
    timeChannel.emit(Unit)
}
