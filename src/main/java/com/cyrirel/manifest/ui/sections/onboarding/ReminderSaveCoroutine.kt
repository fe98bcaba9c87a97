/*
 * Builds and saves a reminder from the onboarding state under a fixed id. Category server ids come
 * from the user's chosen areas when premium, otherwise from a resolver-selected set. Start and
 * optional end times come from the schedule, every weekday is enabled, and the first custom sound
 * is used.
 */
package com.cyrirel.manifest.ui.sections.onboarding

import app.content.model.SoundOption
import app.helpers.ReminderSoundResolver
import app.onboarding.OnboardingState
import app.reminders.SaveReminderRequest
import java.time.DayOfWeek
import java.time.LocalDateTime

class ReminderSaveCoroutine(
    private val model: OnboardingViewModel,
    private val premium: Boolean,
    private val state: OnboardingState
) {
    suspend operator fun invoke() {
        val categories = model.sortedCategories()
        val chosenCategories = if (premium) {
            ReminderSoundResolver.filterCategories(categories, state.areas.map { it.areaId })
        } else {
            ReminderSoundResolver.selectCategories(categories, affirmations = false).resolve()
        }
        val categoryIds = chosenCategories.map { it.serverId }
        val start = state.scheduleState.start.toLocalTime()
        // End is kept only for more than one reminder: a count of 3 sends the schedule's end time,
        // while a count of 1 sends null.
        val end = if (state.scheduleState.count > 1) {
            state.scheduleState.end.toLocalTime()
        } else {
            null
        }
        val count = state.scheduleState.count
        // Read from the view model's clock, so a fixed Clock fixes this timestamp.
        val fallbackTime = LocalDateTime.now(model.clock)
        val days =
            DayOfWeek.values().toList()
        // first throws NoSuchElementException when no option is a CustomSound.
        val soundId = model.soundOptions().first { it is SoundOption.CustomSound }.soundId
        model.remindersRepository.saveReminder(
            SaveReminderRequest(
                "default-reminder-id",
                categoryIds,
                start,
                end,
                count,
                fallbackTime,
                true,
                days,
                soundId
            )
        )
    }
}
