package app.reminder.ui

import app.content.model.Category
import app.content.model.SoundOption
import app.reminders.ReminderSettings
import editor.EditMode
import java.time.LocalTime

// The add/edit reminder screen's state: the week's days (on or off), the categories, the sound and the schedule.
data class AddReminderState(
    val mode: EditMode,
    val days: List<ReminderDay>,
    val categories: List<Category>,
    val sound: SoundOption,
    val schedule: ReminderScheduleState,
    val scheduleEnabled: Boolean,
    val enabled: Boolean,
    val showDelete: Boolean,
) {
    // InitReminderCoroutine's form: an existing reminder can be deleted.
    constructor(
        mode: EditMode,
        days: List<ReminderDay>,
        categories: List<Category>,
        selectedSound: SoundOption,
        schedule: ReminderScheduleState,
        scheduleEnabled: Boolean,
        enabled: Boolean,
    ) : this(mode, days, categories, selectedSound, schedule, scheduleEnabled, enabled, mode is EditMode.Edit)
}

// The schedule under the name the minus actions give it.
val AddReminderState.time: ReminderScheduleState get() = schedule

fun AddReminderState.copy(time: ReminderScheduleState): AddReminderState = copy(schedule = time)

// The schedule's steps under the names the minus actions call them by.
fun ReminderScheduleState.minusCount(): ReminderScheduleState = decreaseCount()

fun ReminderScheduleState.minusStart(): ReminderScheduleState = moveEarlier()

fun ReminderScheduleState.minusEnd(): ReminderScheduleState = extendStart()

// A stored reminder's values under the names InitReminderCoroutine reads.
val ReminderSettings.startTime: LocalTime get() = start

val ReminderSettings.endTime: LocalTime? get() = end

val ReminderSettings.soundId: String get() = sound
