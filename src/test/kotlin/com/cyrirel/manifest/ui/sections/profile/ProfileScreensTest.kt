package com.cyrirel.manifest.ui.sections.profile

import android.content.Intent
import android.os.Build
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.cyrirel.manifest.R
import com.cyrirel.manifest.ui.common.webview.HelpCenterActivity
import com.cyrirel.manifest.ui.sections.profile.general.GeneralSettingsActivity
import com.cyrirel.manifest.ui.sections.profile.reminders.RemindersActivity
import com.cyrirel.manifest.ui.sections.subscription.SubscriptionActivity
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
class ProfileScreensTest {

    private val server = AppServer(AppServer.defaultPort(), AppServer.CONTENT, AppServer.IMAGES).start()
    private val pandaServer = PandaServer(PandaServer.DEFAULT_PORT, PandaServer.NO_STORE).start()

    @After
    fun tearDown() {
        server.stop()
        pandaServer.stop()
    }

    /** Idles the main looper until [done] holds (background work included), at most 20 s. */
    private fun waitFor(done: () -> Boolean) {
        var rounds = 0
        var met = done()
        while (!met && rounds++ < 400) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
            met = done()
        }
        assertTrue("timed out", met)
    }

    private fun started(activity: android.app.Activity): Intent? = shadowOf(activity).nextStartedActivity

    @Test
    fun profileRowsOpenTheirScreensAndTheUnpaidUserSeesSubscribe() {
        val activity = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        waitFor { activity.viewModel.events.replayCache.isNotEmpty() }
        assertEquals(View.VISIBLE, activity.binding.btnSubscribe.visibility)

        activity.binding.tvGeneral.performClick()
        assertEquals(GeneralSettingsActivity::class.java.name, started(activity)?.component?.className)
        activity.binding.tvReminders.performClick()
        assertEquals(RemindersActivity::class.java.name, started(activity)?.component?.className)
        activity.binding.btnSubscribe.performClick()
        var paywall: Intent? = null
        waitFor { paywall = started(activity); paywall != null }
        assertEquals(SubscriptionActivity::class.java.name, paywall!!.component?.className)
    }

    @Test
    fun generalSettingsMailsSupportAndOpensTheLinksAndHelpCentre() {
        val activity = Robolectric.buildActivity(GeneralSettingsActivity::class.java).setup().get()
        val rows = activity.findViewById<View>(R.id.tvContact).parent as View
        waitFor { rows.findViewById<TextView>(R.id.tvSubscriptionTerms).hasOnClickListeners() }
        rows.findViewById<TextView>(R.id.tvContact).performClick()
        var mail: Intent? = null
        waitFor { mail = started(activity); mail != null }
        assertEquals(Intent.ACTION_SENDTO, mail!!.action)
        assertTrue(mail!!.data.toString().startsWith("mailto:support@brand.example?subject=Contact%20us&body="))
        assertTrue(mail!!.getStringExtra(Intent.EXTRA_TEXT)!!.contains(Build.MODEL))

        rows.findViewById<TextView>(R.id.tvTerms).performClick()
        assertEquals(activity.getString(R.string.url_terms), started(activity)?.data.toString())
        rows.findViewById<TextView>(R.id.tvSubscriptionTerms).performClick()
        assertEquals("https://brand.example/subscription-terms", started(activity)?.data.toString())

        rows.findViewById<TextView>(R.id.tvHelp).performClick()
        val help = started(activity)!!
        assertEquals(HelpCenterActivity::class.java.name, help.component?.className)
        val helpCentre = Robolectric.buildActivity(HelpCenterActivity::class.java, help).setup().get()
        val webView = helpCentre.findViewById<android.webkit.WebView>(R.id.webView)
        assertEquals("file:///android_asset/AffirmationsFAQ.html", shadowOf(webView).lastLoadedUrl)
    }
}
