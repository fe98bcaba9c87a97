package app.reminder.ui

import app.analytics.profile.ProfileReminderSetupEvent as SetupEvent
import app.reminders.SaveReminderRequest as Request
import java.time.DayOfWeek
import java.time.LocalDateTime
import java.time.LocalTime

// The save request and the setup event (Java classes) in the named-argument form SaveClickCoroutine writes them.

internal fun SaveReminderRequest(
    id: String,
    categories: List<String>,
    start: LocalTime,
    end: LocalTime?,
    count: Int,
    modified: LocalDateTime,
    enabled: Boolean,
    days: List<DayOfWeek>,
    sound: String,
) = Request(id, categories, start, end, count, modified, enabled, days, sound)

internal fun ProfileReminderSetupEvent(
    reminderName: String,
    reminderType: String,
    soundId: String,
    frequency: String,
    start: String,
    end: String,
    days: String,
    type: String,
) = SetupEvent(reminderName, reminderType, soundId, frequency, start, end, days, type)
