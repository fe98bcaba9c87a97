/*
 * Stores reminder settings through ReminderDao and keeps scheduled alarms and notification
 * channels in step with them. Writes go to the DAO first. rescheduleAllInternal then reads every
 * stored reminder, cancels its alarm and, for enabled ones, schedules the time that
 * computeNextTrigger returns after the clock's current time. Reads map entities to
 * ReminderSettings, with the default reminder first.
 */
package app.reminders3

import app.reminders.RemindersRepository
import app.reminders.ReminderSettings
import app.reminders.SaveReminderRequest
import app.reminders4.ReminderChannelCreator
import app.reminders4.ReminderChannelKey
import dates.getTimesBetween
import java.time.Clock
import java.time.Duration
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import timber.log.Timber as Logger2
import reminders.ReminderDao
import reminders.ReminderEntity
import kotlin.math.ceil

class RemindersRepositoryImpl(
    private val reminderDao: ReminderDao,
    private val alarmSystemStore: ReminderScheduler,
    private val clock: Clock,
    private val channelManager: ReminderChannelCreator
) : RemindersRepository {
    /**
     * Only the id and the new flag are written, and the other fields of reminder are ignored.
     * Every reminder is then rescheduled, not just this one.
     */
    override suspend fun updateReminder(reminder: ReminderSettings, enabled: Boolean) {
        reminderDao.setEnabled(reminder.id,enabled)

        rescheduleAllInternal()
    }

    override suspend fun getReminder(id: String): ReminderSettings {
        val reminder = reminderDao.getById(id)
        return ReminderSettings(
            reminder.id,
            reminder.categories,
            reminder.days,
            reminder.start,
            reminder.end,
            reminder.count,
            reminder.enabled,
            reminder.sound,
            reminder.modified
        )
    }

    /**
     * sortedBy is stable and false sorts before true, so all other reminders keep the DAO's order.
     */
    override fun observeReminders(): Flow<List<ReminderSettings>> {
        // The default reminder is always listed first
        return reminderDao.observeAll()
            .map { reminderEntities -> reminderEntities.sortedBy { it.id != "default-reminder-id" } }
            .map { reminderEntities -> reminderEntities.map { ReminderMapper.INSTANCE.toReminder(it) } }
    }

    override suspend fun getAllReminders(): List<ReminderSettings> {
        return ReminderMapper.INSTANCE.toReminders(reminderDao.getAll().sortedBy { it.id != "default-reminder-id" })
    }

    override suspend fun saveReminder(reminderReq: SaveReminderRequest) {
        // Entity arguments are positional, and modified comes before enabled here, unlike in
        // ReminderSettings.
        reminderDao.insert(
            ReminderEntity(
                reminderReq.id,
                reminderReq.categories,
                reminderReq.days,
                reminderReq.start,
                reminderReq.end,
                reminderReq.count,
                reminderReq.modified,
                reminderReq.enabled,
                reminderReq.sound,
            )
        )


        val key = ReminderChannelKey(reminderReq.id, reminderReq.sound)
        // If no channel exists for this id and sound, every channel prefixed with reminder-<id>-
        // is deleted first. This means earlier channels of this reminder, such as one for a
        // previous sound, do not remain alongside the new one.
        if (channelManager.isChannelMissing(key.channelId())) {
            val existingChannels =
                channelManager.notificationManager.notificationChannels.map { it.id }
                    .filter { it.startsWith("reminder-${key.reminderId}-") }
            existingChannels.forEach {
                channelManager.notificationManager.deleteNotificationChannel(it)
            }

            channelManager.createChannel(key)
        }
        rescheduleAllInternal()
    }

    override suspend fun getReminderSettings(id: String): ReminderSettings? {
        // Returns null when no row exists, unlike getReminder.
        return reminderDao.getReminderById(id)?.let {
            ReminderSettings(
                it.id,
                it.categories,
                it.days,
                it.start,
                it.end,
                it.count,
                it.enabled,
                it.sound,
                it.modified
            )
        }
    }

    override suspend fun resetReminders() {
        rescheduleAllInternal()
    }

    override suspend fun clearReminder(id: String) {
        // Only this reminder is touched. Its pending alarm is cancelled, and it is rescheduled
        // from now only if it still exists and is enabled.
        alarmSystemStore.cancelReminder(id)
        val reminderSettings = reminderDao.getReminderById(id)
        if (reminderSettings?.enabled == true) {
            computeNextTrigger(reminderSettings, LocalDateTime.now(clock))?.let {
                alarmSystemStore.scheduleReminder(reminderSettings.id, it)
            }
        }
    }

    override suspend fun deleteReminder(id: String) {
        reminderDao.deleteById(id)
        alarmSystemStore.cancelReminder(id)
    }


    /**
     * Returns null when no day in the window is in reminder.days or every candidate is at or
     * before after.
     */
    fun computeNextTrigger(
        reminder: ReminderEntity,
        after: LocalDateTime
    ): LocalDateTime? {
        val afterWithoutSeconds = after.truncatedTo(ChronoUnit.MINUTES)

        // Offsets 0 to 7 span eight days, so the same weekday a week later is still reached once
        // today's times have passed. Candidates are listed day by day.
        val allTrigger = (0..7L).filter { afterWithoutSeconds.toLocalDate().plusDays(it).dayOfWeek in reminder.days }.flatMap { dayIndex ->

            val startDay = afterWithoutSeconds.toLocalDate().plusDays(dayIndex)
            val startTime = startDay.atTime(reminder.start)

            // Generate n spread-out times between start and end
            if (reminder.count <= 1) {
                listOf(startTime)
            } else {
                val endTime = afterWithoutSeconds.toLocalDate().plusDays(dayIndex)
                    .atTime(reminder.end)
                    ?: startTime.plusMinutes(30)
                val adjustedEnd = getTimesBetween(endTime, startTime)
                val between = Duration.between(startTime, adjustedEnd).toMinutes()
                // Dividing by count + 1 places count times strictly inside the interval, excluding
                // start and end. For example, start 09:00, adjustedEnd 13:00 and count 3 give
                // between 240 and step ceil(240 / 4) = 60, so the times are 10:00, 11:00 and
                // 12:00.
                val step = ceil(between / (reminder.count + 1.0f)).toLong()
                Logger2.d("$startTime - $adjustedEnd=${between} | $step")
                (1..reminder.count).map {
                    startTime.plusMinutes(step * it)
                }
            }
        }
        // Compares with the untruncated after, so when after is 10:00:30 a 10:00 candidate is
        // skipped.
        return allTrigger.firstOrNull { it > after }
    }

    /**
     * Each alarm is cancelled before the enabled check, so disabled reminders are left with no
     * alarm.
     */
    suspend fun rescheduleAllInternal() {
        reminderDao.getAll().forEach { reminder ->
            alarmSystemStore.cancelReminder(reminder.id)
            if (reminder.enabled) {
                computeNextTrigger(reminder, LocalDateTime.now(clock))?.let {
                    alarmSystemStore.scheduleReminder(reminder.id, it)
                }
            }
        }
    }

}
