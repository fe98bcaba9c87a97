package com.cyrirel.manifest.ui.sections.themes

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.user2.UserEntity
import com.cyrirel.manifest.data.db.AppDatabase
import app.content.model.Theme
import app.purchase.flow.SubscriptionScreenAction
import app.themes.ThemeItem
import com.cyrirel.manifest.R
import com.cyrirel.manifest.ui.App
import com.cyrirel.manifest.ui.sections.subscription.SubscriptionActivity
import com.cyrirel.manifest.ui.sections.themes.own.OwnThemePreviewActivity
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.appserver.AppServer
import stubs.pandaserver.PandaServer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ThemesScreenTest {

    private val app = ApplicationProvider.getApplicationContext<App>()
    private val server = AppServer(AppServer.defaultPort(), AppServer.CONTENT, AppServer.IMAGES).start()
    private val pandaServer = PandaServer(PandaServer.DEFAULT_PORT, PandaServer.NO_STORE).start()

    @After
    fun tearDown() {
        server.stop()
        pandaServer.stop()
    }

    private fun waitFor(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        assertTrue(what, done())
    }

    private fun open(): ThemesActivity {
        // a returning user (the themes screen is reached from the main screen)
        val db = Room.databaseBuilder(app, AppDatabase::class.java, "manifest.db").allowMainThreadQueries().build()
        runBlocking { db.userDao().applyState(UserEntity(0, true, emptyList(), "", "")) }
        db.close()
        val controller = Robolectric.buildActivity(ThemesActivity::class.java).create()
        controller.get().viewModel.analytics.analytics.enabled = true // as after the user's consent
        val activity = controller.start().resume().visible().get()
        waitFor("themes listed") { activity.binding.themesList.adapter!!.itemCount == 6 }
        return activity
    }

    private fun ThemesActivity.items(): List<ThemeItem> = viewModel.mutableThemeSelection.replayCache.last().items

    private fun ThemesActivity.click(id: String) {
        val position = items().indexOfFirst { it.itemId == id }
        binding.themesList.scrollToPosition(position)
        shadowOf(Looper.getMainLooper()).idle()
        binding.themesList.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<android.view.View>(R.id.card).performClick()
    }

    private fun ThemesActivity.currentTheme(): Theme = runBlocking { viewModel.getCurrentTheme.resolve() }

    @Test
    fun freeThemeBecomesCurrentAndSeenThemesAreReported() {
        val activity = open()
        assertEquals(1, activity.items().count { it.isSelected })
        assertTrue(activity.items().single { it.itemId == "forest" }.isLocked)

        activity.click("ocean")
        waitFor("screen closes after the choice") { activity.isFinishing }
        assertEquals("ocean", (activity.currentTheme() as Theme.ServerTheme).themeId)
        val events = FirebaseAnalytics.getInstance(app).events.map { it.name }
        assertTrue(events.toString(), events.any { it.contains("select_theme") })
        // seen themes are reported from a background dispatcher
        waitFor("seen themes reported") { FirebaseAnalytics.getInstance(app).events.any { it.name.contains("view_theme") } }
    }

    @Test
    fun lockedThemeAndUnlockOpenThePaywallAndNothingBecomesCurrent() {
        val activity = open()
        val before = activity.currentTheme()
        for (id in listOf("forest", "random", "own")) {
            activity.click(id)
            waitFor("paywall for $id") { shadowOf(activity).peekNextStartedActivity() != null }
            val paywall = shadowOf(activity).nextStartedActivity
            assertEquals(SubscriptionActivity::class.java.name, paywall.component!!.className)
            assertEquals(SubscriptionScreenAction.ShowOffersAction.instance, paywall.getParcelableExtra<SubscriptionScreenAction>("source"))
        }
        assertEquals(before, activity.currentTheme())
        assertEquals(1, activity.items().count { it.isSelected })
        assertTrue(activity.items().none { it.isLocked && it.isSelected })

        activity.binding.tvUnlock.performClick()
        waitFor("unlock-all paywall") { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(SubscriptionScreenAction.ShowThemesUnlockAllAction.instance,
            shadowOf(activity).nextStartedActivity.getParcelableExtra<SubscriptionScreenAction>("source"))
        assertTrue(!activity.isFinishing)
    }

    @Test
    fun pickedImageOpensThePreviewAndSaveMakesItTheOwnTheme() {
        val themes = open()
        val image = Uri.parse("content://media/picked/1")
        // the own item is locked for a non-subscriber: ask for the gallery as the screen does after the paywall
        runBlocking { themes.viewModel.mutableApplyRequests.emit(Unit) }
        waitFor("gallery asked") { shadowOf(themes).peekNextStartedActivityForResult() != null }
        val request = shadowOf(themes).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
        shadowOf(themes).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(image))
        val previewIntent = shadowOf(themes).nextStartedActivity
        assertEquals(OwnThemePreviewActivity::class.java.name, previewIntent.component!!.className)
        assertEquals(image.toString(), previewIntent.getStringExtra("image"))

        val preview = Robolectric.buildActivity(OwnThemePreviewActivity::class.java, previewIntent).setup().get()
        preview.binding.btnSave.performClick()
        waitFor("preview closes after saving") { preview.isFinishing }
        val own = themes.currentTheme()
        assertTrue(own.toString(), own is Theme.OwnTheme && own.image == image.toString())
        assertTrue("the screens below stay", !themes.isFinishing)
    }
}
