/*
 * Builds the first AddReminderState for the reminder editor and emits it to stateChannel,
 * branching on mode. Both branches first load soundPicker() and the user settings on the IO
 * dispatcher. A new reminder gets every weekday selected, categories derived from the
 * server-category mapping, the first custom sound and the default schedule, with schedule editing
 * off. An edited reminder is loaded by id, and its stored days, categories, sound, times and count
 * are mapped into the same state shape.
 */
package app.reminder.ui

import app.components.ComponentLocator
import editor.EditMode
import app.helpers.fitEnd
import app.helpers.isPremium
import app.helpers.defaultSound
import app.helpers.toServerCategory
import app.helpers.weekDays
import app.content.model.SoundOption
import app.helpers.AffirmationMapper
import app.helpers.ReminderSoundResolver
import app.helpers.TimeFormatter
import app.reminders.Reminder
import com.cyrirel.manifest.ui.sections.profile.reminders.add.AddReminderViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Locale

public suspend fun AddReminderViewModel.initReminderCoroutine() {
        val categories = withContext(Dispatchers.IO) {
            soundPicker()
        }
        val isSub = withContext(Dispatchers.IO) {
            userRepository.getSettings()
        }
        when (val mode = mode) {
            is EditMode.New -> {
                val sounds = scheduleRepository()

                val categoryIds = ReminderSoundResolver.toServerCategory(categories, TimeFormatter.isPremium(isSub))

                val days = AffirmationMapper.weekDays(Locale.getDefault())
                val uiDays = days.map {
                    ReminderDay(it, true)
                }

                val uiCategories = ComponentLocator.categoriesOf(categoryIds)

                // first throws NoSuchElementException when sounds holds no CustomSound, so a new
                // reminder needs at least one.
                val defaultSound = sounds.first {
                    it is SoundOption.CustomSound
                }
                val scheduleState = ReminderScheduleState.defaultState()
                val state = AddReminderState(
                    mode = mode,
                    days = uiDays,
                    categories = uiCategories,
                    selectedSound = defaultSound,
                    schedule = scheduleState,
                    scheduleEnabled = false,
                    enabled = true
                )
                stateChannel.emit(state)
            }
            is EditMode.Edit -> {
                val reminder = withContext(Dispatchers.IO) {
                    preferences(mode.reminderId)
                }
                val sounds = scheduleRepository()
                val isPremium = TimeFormatter.isPremium(isSub)

                // Start and end are both pinned to the same referenceDate so they can be compared
                // as date-times.
                val start = reminder.settings.startTime.atDate(ReminderScheduleState.referenceDate)

                val days = AffirmationMapper.weekDays(Locale.getDefault())
                // A weekday is marked selected only when the stored settings list it.
                val uiDays = days.map { ReminderDay(it, reminder.settings.days.contains(it)) }

                val reminderCategories = reminder.categories

                // When the stored soundId matches none of the sounds, this falls back to
                // ReminderSoundResolver.defaultSound.
                val sound = sounds.firstOrNull {
                    it.soundId == reminder.settings.soundId
                } ?: ReminderSoundResolver.defaultSound(sounds)

                // A missing endTime is replaced by Reminder.defaultEndTime before fitEnd adjusts
                // it against start.
                val nonNullEnd = (reminder.settings.endTime ?: Reminder.defaultEndTime).atDate(ReminderScheduleState.referenceDate)
                val fixedEnd = AffirmationMapper.fitEnd(nonNullEnd, start)

                val schedule = ReminderScheduleState(
                    start,
                    fixedEnd,
                    reminder.settings.count
                )
                // The schedule is editable only for premium users and not on the default reminder
                val enable = !(mode.reminderId == "default-reminder-id" || isPremium.not())

                val state = AddReminderState(
                    mode = mode,
                    days = uiDays,
                    categories = reminderCategories,
                    selectedSound = sound,
                    schedule = schedule,
                    scheduleEnabled = enable,
                    enabled = reminder.settings.enabled
                )
                stateChannel.emit(state)
            }
        }

    }
