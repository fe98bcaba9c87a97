package app.reminders3

import android.app.AlarmManager
import android.app.NotificationManager
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.reminders.SaveReminderRequest
import app.reminders.sound.ChannelsProvider
import app.reminders4.AppContextHolder
import app.reminders4.ReminderChannelCreator
import com.cyrirel.manifest.data.db.AppDatabase
import java.time.Clock
import java.time.DayOfWeek.FRIDAY
import java.time.DayOfWeek.MONDAY
import java.time.DayOfWeek.WEDNESDAY
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import reminders.ReminderEntity

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // App joins the build with its component
class RemindersRepositoryTest {
    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()
    private val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
    private val notifications = context.getSystemService(NotificationManager::class.java)
    private val alarms = shadowOf(context.getSystemService(AlarmManager::class.java))
    private val wednesday10 = LocalDateTime.of(2024, 5, 1, 10, 0)
    private val zone = ZoneId.systemDefault()
    private val repository = RemindersRepositoryImpl(
        db.reminderDao(), ReminderAlarmScheduler(context, AppContextHolder(context)),
        Clock.fixed(wednesday10.atZone(zone).toInstant(), zone), ReminderChannelCreator(context, notifications, ChannelsProvider()))

    @After
    fun close() = db.close()

    // Mondays and Fridays, 3 times between 09:00 and 13:00
    private fun request(sound: String = "ding") = SaveReminderRequest("r1", listOf("c1"), LocalTime.of(9, 0), LocalTime.of(13, 0),
        3, wednesday10, true, listOf(MONDAY, FRIDAY), sound)

    private fun epochMs(time: LocalDateTime) = time.atZone(zone).toInstant().toEpochMilli()

    @Test
    fun savingStoresTheReminderCreatesItsChannelAndArmsItsAlarm() = runBlocking {
        repository.saveReminder(request())
        repository.saveReminder(request(sound = "gong"))
        assertEquals("gong", repository.getAllReminders().single().sound)
        assertNotNull(notifications.getNotificationChannel("reminder-r1-gong"))
        assertNull(notifications.getNotificationChannel("reminder-r1-ding")) // the old sound's channel is removed
        val alarm = alarms.scheduledAlarms.single()
        assertEquals(epochMs(LocalDateTime.of(2024, 5, 3, 10, 0)), alarm.triggerAtTime)
        assertEquals("r1", shadowOf(alarm.operation).savedIntent.getStringExtra("reminderId"))
    }

    @Test
    fun togglingOffCancelsTheAlarm() = runBlocking {
        repository.saveReminder(request())
        repository.updateReminder(repository.getReminder("r1"), false)
        assertFalse(repository.getReminder("r1").enabled)
        assertTrue(alarms.scheduledAlarms.isEmpty())
    }

    @Test
    fun deletingRemovesTheReminderAndItsAlarm() = runBlocking {
        repository.saveReminder(request())
        repository.deleteReminder("r1")
        assertNull(repository.getReminderSettings("r1"))
        assertTrue(alarms.scheduledAlarms.isEmpty())
    }

    @Test
    fun nextTriggerFallsOnAChosenDayWithTheCountSpreadOverTheWindow() {
        fun reminder(start: Int, end: Int, vararg days: java.time.DayOfWeek) = ReminderEntity("r1", listOf("c1"), days.toList(),
            LocalTime.of(start, 0), LocalTime.of(end, 0), 3, wednesday10, true, "ding")
        fun next(reminder: ReminderEntity, after: LocalDateTime) = repository.computeNextTrigger(reminder, after)
        val monFri = reminder(9, 13, MONDAY, FRIDAY)
        assertEquals(LocalDateTime.of(2024, 5, 3, 10, 0), next(monFri, wednesday10)) // not on Wednesday
        assertEquals(LocalDateTime.of(2024, 5, 3, 12, 0), next(monFri, LocalDateTime.of(2024, 5, 3, 11, 0)))
        assertEquals(LocalDateTime.of(2024, 5, 6, 10, 0), next(monFri, LocalDateTime.of(2024, 5, 3, 12, 0)))
        // the only chosen day is today and its times are past: the same day next week
        assertEquals(LocalDateTime.of(2024, 5, 8, 10, 0), next(reminder(9, 13, WEDNESDAY), wednesday10.plusHours(2)))
        // a window ending at midnight
        assertEquals(LocalDateTime.of(2024, 5, 1, 22, 30), next(reminder(22, 0, WEDNESDAY), wednesday10))
    }
}
