package app.helpers

import android.content.Context
import app.config.AnalyticsTracker
import app.data.MessageTemplate
import app.analytics.profile.ProfileReminderDeleteEvent
import app.content.model.Category
import app.content.model.SoundOption
import app.helpers.TimeFormatter.Companion.isSubscribed
import app.reminders.Reminder
import app.subscription2.AppSubscriptionState
import dates.getTimesBetween
import editor.EditMode
import java.time.DayOfWeek
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.temporal.WeekFields
import java.util.Locale

// What the reminder screens call on the app's helpers.

// The week's days, starting on the locale's first day.
fun TimeFormatter.Companion.getDaysOfWeek(locale: Locale): List<DayOfWeek> {
    val first = WeekFields.of(locale).firstDayOfWeek
    return (0L until 7L).map { first.plus(it) }
}

fun AffirmationMapper.weekDays(locale: Locale): List<DayOfWeek> = TimeFormatter.getDaysOfWeek(locale)

// A stored end at or before the start (00:00) is the end of the day.
fun AffirmationMapper.fitEnd(end: LocalDateTime, start: LocalDateTime): LocalDateTime = getTimesBetween(end, start)

fun TimeFormatter.Companion.isPremium(state: AppSubscriptionState): Boolean = state.isSubscribed()

fun TimeFormatter.Companion.isSubscribed(state: AppSubscriptionState): Boolean = state.isSubscribed()

// A new reminder's sound: the first of the app's own sounds.
fun ReminderSoundResolver.Companion.defaultSound(sounds: List<SoundOption>): SoundOption =
    sounds.first { it is SoundOption.CustomSound }

fun Context.format(time: LocalTime): String = TimeFormatter.formatTime(this, time)

fun SoundOption.soundTitle(context: Context): String = ViewExtensions.getSoundTitle(this, context)

fun List<Category>.categoriesText(): String =
    joinToString { (it as? Category.ServerCategory)?.categoryName ?: AppHelpers.describeSource(it) }

fun EditMode.describeMode(): String = AppHelpers.describeMode(this)

fun AnalyticsTracker.trackEvent(event: MessageTemplate) = analytics.trackEvent(event)

fun AnalyticsTracker.logDeleteConfirmed(reminder: Reminder) =
    analytics.trackEvent(ProfileReminderDeleteEvent(AppHelpers.describeSelection(reminder)))

// A new reminder's default category: the first one the user may use (ReminderSoundResolver.pickCategory).
fun ReminderSoundResolver.Companion.toServerCategory(categories: List<Category>, premium: Boolean): Category =
    pickCategory(categories, premium)
