package com.cyrirel.manifest.ui.sections

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.reminders.SaveReminderRequest
import app.splash.NavigationTarget
import app.user2.UserEntity
import com.cyrirel.manifest.data.db.AppDatabase
import com.cyrirel.manifest.data.reminders.BootReceiver
import com.cyrirel.manifest.ui.App
import com.cyrirel.manifest.ui.sections.profile.reminders.RemindersActivity
import com.cyrirel.manifest.databinding.ItemReminderBinding
import org.junit.Assert.assertFalse
import org.robolectric.Robolectric
import com.cyrirel.manifest.ui.sections.splash.SplashActivity
import java.time.DayOfWeek
import java.time.Duration
import java.time.LocalDateTime
import java.time.LocalTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.appserver.AppServer
import stubs.pandaserver.PandaServer

// The reminders' jobs under the app's component: the list, the alarm receiver, the boot receiver, the worker.
@RunWith(RobolectricTestRunner::class)
class RemindersTest {
    private val app = ApplicationProvider.getApplicationContext<App>()
    private val server = AppServer(AppServer.defaultPort(), AppServer.CONTENT, AppServer.IMAGES).start()
    private val pandaServer = PandaServer(PandaServer.DEFAULT_PORT, PandaServer.NO_STORE).start()
    private val component = app.generatedComponent() as AppComponent
    private val repository = component.settingsStoreProvider.get()
    private val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))

    @After
    fun tearDown() {
        server.stop()
        pandaServer.stop()
    }

    private fun saveCalmReminder(id: String = "r1") = runBlocking {
        val db = Room.databaseBuilder(app, AppDatabase::class.java, "manifest.db").allowMainThreadQueries().build()
        db.userDao().applyState(UserEntity(0, true, emptyList(), "", ""))
        db.close()
        repository.saveReminder(SaveReminderRequest(id, listOf("calm"), LocalTime.of(9, 0), null, 1,
            LocalDateTime.now(), true, DayOfWeek.values().toList(), "ding"))
    }

    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        assertTrue(done())
    }

    @Test
    fun anAlarmPostsAnAffirmationOfTheRemindersCategoryAndRearms() {
        saveCalmReminder()
        val alarm = alarms.scheduledAlarms.single()
        alarms.scheduledAlarms.clear()
        app.sendBroadcast(shadowOf(alarm.operation).savedIntent)
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        waitFor { notifications.allNotifications.isNotEmpty() && alarms.scheduledAlarms.isNotEmpty() }

        val notification = notifications.allNotifications.single()
        assertEquals("reminder-r1-ding", notification.channelId)
        val text = notification.extras.getCharSequence("android.text").toString()
        assertTrue(text, text in listOf("I breathe in peace and breathe out tension.", "This moment is enough."))
        val open = shadowOf(notification.contentIntent).savedIntent
        assertEquals(SplashActivity::class.java.name, open.component!!.className)
        val source = open.getParcelableExtra<NavigationTarget.Reminder>("source")!!
        assertEquals("r1", source.reminderId)
        assertTrue(source.affirmationId in listOf("a5", "a6"))
        assertNotNull(runBlocking(Dispatchers.IO) { repository.getReminderSettings("r1") }) // fired, still there
    }

    @Test
    fun bootRearmsTheEnabledReminders() {
        saveCalmReminder()
        alarms.scheduledAlarms.clear()
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED).setClass(app, BootReceiver::class.java))
        waitFor { alarms.scheduledAlarms.size == 1 }
    }

    @Test
    fun theWorkerIsEnqueuedAndReschedules() {
        saveCalmReminder()
        alarms.scheduledAlarms.clear()
        component.setupRemindersWorker().invoke()
        waitFor { alarms.scheduledAlarms.size == 1 }
    }

    @Test
    fun theListShowsTheReminderAndItsSwitchStoresAndCancels() {
        saveCalmReminder("default-reminder-id")
        val list = Robolectric.buildActivity(RemindersActivity::class.java).setup().get().binding.reminders
        waitFor { list.adapter!!.itemCount == 2 } // the reminder, then "unlock more"
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        val row = ItemReminderBinding.bind(list.getChildAt(0))
        assertEquals("Calm", row.tvCategories.text.toString())
        assertTrue(row.switchEnabled.isChecked)
        row.switchEnabled.performClick()
        waitFor { alarms.scheduledAlarms.isEmpty() }
        assertFalse(runBlocking(Dispatchers.IO) { repository.getReminderSettings("default-reminder-id") }!!.enabled)
    }
}
