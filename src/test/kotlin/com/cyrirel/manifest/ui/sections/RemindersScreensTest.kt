package com.cyrirel.manifest.ui.sections

import android.app.Activity
import android.app.AlarmManager
import android.app.AlertDialog
import android.app.NotificationManager
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.purchase.flow.SubscriptionScreenAction
import app.reminders.SaveReminderRequest
import app.user2.UserEntity
import com.cyrirel.manifest.R
import com.cyrirel.manifest.data.PreferencesImpl
import com.cyrirel.manifest.data.db.AppDatabase
import com.cyrirel.manifest.ui.App
import com.cyrirel.manifest.ui.sections.profile.reminders.RemindersActivity
import com.cyrirel.manifest.ui.sections.profile.reminders.add.AddReminderActivity
import com.cyrirel.manifest.ui.sections.profile.reminders.categories.PickCategoriesActivity
import com.cyrirel.manifest.ui.sections.profile.reminders.sound.NotificationSoundActivity
import com.cyrirel.manifest.ui.sections.subscription.SubscriptionActivity
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.upstream.RawResourceDataSource
import editor.EditMode
import itembinding.IncludeReminderDayBinding
import java.time.DayOfWeek
import java.time.Duration
import java.time.Instant
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import sources.SourceDialogFragment
import stubs.appserver.AppServer
import stubs.pandaserver.PandaServer

// The reminders' screens under the app's component: add, edit, delete, the categories and sound pickers, the popup.
@RunWith(RobolectricTestRunner::class)
class RemindersScreensTest {
    private val app = ApplicationProvider.getApplicationContext<App>()
    private val server = AppServer(AppServer.defaultPort(), AppServer.CONTENT, AppServer.IMAGES).start()
    private val pandaServer = PandaServer(PandaServer.DEFAULT_PORT, PandaServer.NO_STORE).start()
    private val repository = (app.generatedComponent() as AppComponent).settingsStoreProvider.get()
    private val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
    private val prefs = PreferencesImpl(app)

    @After
    fun tearDown() {
        server.stop()
        pandaServer.stop()
    }

    private fun user(subscribed: Boolean) {
        val db = Room.databaseBuilder(app, AppDatabase::class.java, "manifest.db").allowMainThreadQueries().build()
        runBlocking { db.userDao().applyState(UserEntity(0, true, emptyList(), "", "")) }
        db.close()
        prefs.deepLinkLifetime = subscribed // a subscriber, by the lifetime a deep link grants
    }

    private fun saveCalmReminder() = runBlocking {
        repository.saveReminder(SaveReminderRequest("r1", listOf("calm"), LocalTime.of(9, 0), null, 1,
            LocalDateTime.now(), true, DayOfWeek.values().toList(), "ding"))
    }

    private fun stored() = runBlocking(Dispatchers.IO) { repository.getAllReminders() }

    private fun waitFor(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        assertTrue(what, done())
    }

    private fun nextStarted(activity: Activity): Intent {
        waitFor("a screen opens") { shadowOf(activity).peekNextStartedActivity() != null }
        return shadowOf(activity).nextStartedActivity
    }

    private fun edit(id: String): AddReminderActivity {
        val activity = Robolectric.buildActivity(AddReminderActivity::class.java,
            Intent(app, AddReminderActivity::class.java).putExtra("mode", EditMode.Edit(id))).setup().get()
        waitFor("reminder loaded") { activity.binding.soundValue.text.isNotEmpty() }
        return activity
    }

    private fun RecyclerView.click(position: Int) {
        measure(0, 0)
        layout(0, 0, 1080, 1920)
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    @Test
    fun aSubscriberAddsAReminderOnTheChosenDaysAndSaveStoresAndSchedulesIt() {
        user(subscribed = true)
        val list = Robolectric.buildActivity(RemindersActivity::class.java).setup().get()
        list.binding.btnAdd.performClick()
        val add = Robolectric.buildActivity(AddReminderActivity::class.java, nextStarted(list)).setup().get()
        val binding = add.binding
        waitFor("defaults shown") { binding.soundValue.text.isNotEmpty() }
        assertEquals(app.getString(R.string.set_up_reminder), binding.title.text.toString())
        assertEquals("Positive", binding.soundValue.text.toString())

        repeat(8) { binding.countPicker.decrement.performClick(); shadowOf(Looper.getMainLooper()).idle() } // 10 -> 2
        binding.startPicker.increment.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val monday = (0 until 7).single { IncludeReminderDayBinding.bind(binding.daysContainer.getChildAt(it)).tvName.text == "Mo" }
        (0 until 7).filter { it != monday }.forEach { binding.daysContainer.getChildAt(it).performClick(); shadowOf(Looper.getMainLooper()).idle() }
        binding.btnSave.performClick()
        waitFor("saved and closed") { add.isFinishing }

        val saved = stored().single()
        assertEquals(listOf(DayOfWeek.MONDAY), saved.days)
        assertEquals(2, saved.count)
        assertEquals(LocalTime.of(9, 30), saved.start)
        assertEquals(LocalTime.of(22, 0), saved.end)
        assertEquals("positive", saved.sound)
        assertNotNull(app.getSystemService(NotificationManager::class.java).getNotificationChannel("reminder-${saved.id}-positive"))
        val trigger = Instant.ofEpochMilli(alarms.scheduledAlarms.single().triggerAtTime).atZone(ZoneId.systemDefault())
        assertEquals(DayOfWeek.MONDAY, trigger.dayOfWeek)
    }

    @Test
    fun aNonSubscriberGetsThePaywallInsteadOfTheAddScreen() {
        user(subscribed = false)
        val list = Robolectric.buildActivity(RemindersActivity::class.java).setup().get()
        list.binding.btnAdd.performClick()
        val paywall = nextStarted(list)
        assertEquals(SubscriptionActivity::class.java.name, paywall.component!!.className)
        assertEquals(SubscriptionScreenAction.ShowFaqAction.instance, paywall.getParcelableExtra<SubscriptionScreenAction>("source"))
    }

    @Test
    fun editingTakesThePickersResultsAndSaveStoresThem() {
        user(subscribed = true)
        saveCalmReminder()
        val edit = edit("r1")
        assertEquals(app.getString(R.string.edit_reminder), edit.binding.title.text.toString())

        edit.binding.btnType.performClick()
        val pickCategories = nextStarted(edit)
        assertEquals(PickCategoriesActivity::class.java.name, pickCategories.component!!.className)
        assertEquals(arrayListOf("calm"), pickCategories.getStringArrayListExtra("categories"))
        shadowOf(edit).receiveResult(pickCategories, Activity.RESULT_OK,
            Intent().putStringArrayListExtra("categories", arrayListOf("calm", "self-love")))
        waitFor("categories shown") { edit.binding.categoriesValue.text.split(", ").toSet() == setOf("Calm", "Self-love") }

        edit.binding.btnSound.performClick()
        val pickSound = nextStarted(edit)
        assertEquals(NotificationSoundActivity::class.java.name, pickSound.component!!.className)
        assertEquals("ding", pickSound.getStringExtra("sound"))
        shadowOf(edit).receiveResult(pickSound, Activity.RESULT_OK, Intent().putExtra("sound", "gong"))
        waitFor("sound shown") { edit.binding.soundValue.text.toString() == "Gong" }

        edit.binding.btnSave.performClick()
        waitFor("saved and closed") { edit.isFinishing }
        val saved = stored().single()
        assertEquals(setOf("calm", "self-love"), saved.categories.toSet())
        assertEquals("gong", saved.sound)
        assertNotNull(app.getSystemService(NotificationManager::class.java).getNotificationChannel("reminder-r1-gong"))
    }

    @Test
    fun deleteRemovesTheReminderAndItsAlarm() {
        user(subscribed = true)
        saveCalmReminder()
        val edit = edit("r1")
        edit.binding.btnDelete.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor("deleted and closed") { edit.isFinishing }
        assertTrue(stored().isEmpty())
        assertTrue(alarms.scheduledAlarms.isEmpty())
    }

    @Test
    fun pickingCategoriesSelectsAndSelectsAllAndReturnsTheIds() {
        user(subscribed = true)
        val intent = Intent(app, PickCategoriesActivity::class.java).putStringArrayListExtra("categories", arrayListOf("calm"))
        val controller = Robolectric.buildActivity(PickCategoriesActivity::class.java, intent).setup()
        val list = controller.get().findViewById<RecyclerView>(R.id.categories)
        waitFor("categories listed") { list.adapter!!.itemCount > 2 }
        val all = (0 until list.adapter!!.itemCount).map { (list.adapter as app.categories.CategoriesAdapter).currentList[it] as ui.pickcategories.PickCategoryVm }
        assertEquals(listOf("calm"), all.filter { it.selected }.map { it.category.id })
        fun selected() = (list.adapter as app.categories.CategoriesAdapter).currentList.map { it as ui.pickcategories.PickCategoryVm }
            .filter { it.selected }.map { it.category.id }.toSet()

        list.click(all.indexOfFirst { it.category.id == "self-love" })
        waitFor("a tap selects") { selected() == setOf("calm", "self-love") }
        controller.get().findViewById<android.view.View>(R.id.tvSelectAll).performClick()
        waitFor("all selected") { selected() == all.map { it.category.id }.toSet() }
        controller.get().finish()
        waitFor("result set") { shadowOf(controller.get()).resultCode == Activity.RESULT_OK }
        assertEquals(all.map { it.category.id }, shadowOf(controller.get()).resultIntent.getStringArrayListExtra("categories"))
    }

    @Test
    fun theSoundListMarksTheCurrentOneAndATapPreviewsAndSelectsIt() {
        user(subscribed = true)
        val intent = Intent(app, NotificationSoundActivity::class.java).putExtra("sound", "ding")
        val activity = Robolectric.buildActivity(NotificationSoundActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.soundsList)
        fun items() = (list.adapter as app.categories.CategoriesAdapter).currentList.map { it as app.reminders.sound.SoundItem }
        waitFor("sounds listed") { items().size == 14 }
        assertEquals(listOf("ding"), items().filter { it.selected }.map { it.sound.soundId })

        val played = mutableListOf<Uri>() // the previews that reached the playing state
        activity.exoPlayer.addListener(object : Player.Listener {
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                if (isPlaying) played += activity.exoPlayer.currentMediaItem!!.playbackProperties!!.uri
            }
        })
        for ((sound, raw) in listOf("gong" to R.raw.gong, "piano" to R.raw.piano)) {
            list.click(items().indexOfFirst { it.sound.soundId == sound })
            waitFor("$sound marked") { items().filter { it.selected }.map { it.sound.soundId } == listOf(sound) }
            waitFor("$sound plays") { played.lastOrNull() == RawResourceDataSource.buildRawResourceUri(raw) }
            assertEquals(sound, shadowOf(activity).resultIntent.getStringExtra("sound"))
        }
    }

    @Test
    fun theImproveNotificationsPopupShowsOnceOnTheReminders() { // battery optimisation is on under Robolectric
        user(subscribed = false)
        val first = Robolectric.buildActivity(RemindersActivity::class.java).setup().get()
        waitFor("popup") { first.supportFragmentManager.fragments.any { it is SourceDialogFragment } }
        assertEquals(screens.ScreenType2.Reminders.INSTANCE,
            first.supportFragmentManager.fragments.single { it is SourceDialogFragment }.requireArguments().getSerializable("source"))
        val second = Robolectric.buildActivity(RemindersActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertNull(second.supportFragmentManager.fragments.firstOrNull { it is SourceDialogFragment })
    }
}
