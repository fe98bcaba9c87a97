package com.cyrirel.manifest.ui.sections.onboarding

import android.app.AlarmManager
import android.content.Intent
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.helpers.TimeFormatter
import app.onboarding.OnboardingState
import app.purchase.flow.SubscriptionScreenAction
import app.reminder.ui.ReminderScheduleState
import com.cyrirel.manifest.R
import com.cyrirel.manifest.data.PreferencesImpl
import com.cyrirel.manifest.data.db.AppDatabase
import com.cyrirel.manifest.ui.App
import com.cyrirel.manifest.ui.sections.splash.SplashActivity
import com.cyrirel.manifest.ui.sections.subscription.SubscriptionActivity
import com.google.firebase.analytics.FirebaseAnalytics
import java.time.Duration
import java.time.LocalTime
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.appserver.AppServer
import stubs.pandaserver.PandaServer

@RunWith(RobolectricTestRunner::class)
class OnboardingTest {

    private val app = ApplicationProvider.getApplicationContext<App>()
    private val server = AppServer(AppServer.defaultPort(), AppServer.CONTENT, AppServer.IMAGES).start()
    private val pandaServer = PandaServer(PandaServer.DEFAULT_PORT, PandaServer.NO_STORE).start()
    private val firebase = FirebaseAnalytics.getInstance(app)

    init {
        // The process start that the lifecycle provider signals on a device (it does not run here):
        // the consent observer starts following the agreement on it
        (ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry).handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
    }

    @After
    fun tearDown() {
        server.stop()
        pandaServer.stop()
    }

    private fun idleUntil(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        assertTrue(what, done())
    }

    /** The app's start on a first launch: the splash opens the onboarding. */
    private fun startOnboarding(): ActivityController<OnboardingActivity> {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        var next: Intent? = null
        idleUntil("the splash opened nothing") { next = next ?: shadowOf(splash).nextStartedActivity; next != null }
        assertEquals(OnboardingActivity::class.java.name, next!!.component!!.className)
        return Robolectric.buildActivity(OnboardingActivity::class.java, next).setup()
    }

    private fun OnboardingActivity.host() = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

    private fun OnboardingActivity.screen(): View = host().childFragmentManager.primaryNavigationFragment!!.requireView()

    private fun OnboardingActivity.go(button: Int, destination: Int) {
        screen().findViewById<View>(button).performClick()
        idleUntil("not on the next screen") { host().navController.currentDestination?.id == destination }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun event(name: String) = firebase.events.lastOrNull { it.name == name }?.params

    @Test
    fun legalLinksOpenAndReadyAcceptsTheTermsTurningAnalyticsOn() {
        val activity = startOnboarding().get()
        val terms = activity.screen().findViewById<TextView>(R.id.tvTerms)
        val links = (terms.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java) }
        links.first().onClick(terms)
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://static.docs-host.example/info/privacy-policy.html", opened.dataString)
        assertEquals(3, links.size)
        assertFalse(activity.analyticsController.enabled)

        activity.go(R.id.btnReady, R.id.areasFragment)
        assertTrue(PreferencesImpl(app).termsAccepted)
        idleUntil("analytics still off") { activity.analyticsController.enabled }
    }

    @Test
    fun aTapTogglesAnAreaAndContinueKeepsTheChosenOnes() {
        val onboarding = startOnboarding()
        onboarding.get().go(R.id.btnReady, R.id.areasFragment)
        // a configuration change: the kept view model handles each step once
        val activity = onboarding.recreate().get()
        idleUntil("not on the areas after the change") { activity.host().navController.currentDestination?.id == R.id.areasFragment }
        val list = activity.screen().findViewById<RecyclerView>(R.id.areasList)
        idleUntil("no areas shown") { list.childCount == 3 }
        assertEquals("Confidence", list.getChildAt(1).findViewById<TextView>(R.id.tvTitle).text)

        list.getChildAt(1).performClick()
        idleUntil("the tap selected nothing") { list.getChildAt(1).isActivated }
        idleUntil("analytics still off") { activity.analyticsController.enabled }
        val tracked = firebase.events.count { it.name == "gen_select_goals" }
        activity.go(R.id.btnContinue, R.id.onbReminderFragment)
        assertEquals("[Confidence]", event("gen_select_goals")!!.getString("goal_names"))
        assertEquals(tracked + 1, firebase.events.count { it.name == "gen_select_goals" })
        val viewModel = ViewModelProvider(activity)[OnboardingViewModel::class.java]
        assertEquals(listOf(2L), viewModel._state.value.areas.map { it.areaId })
    }

    @Test
    fun theScheduleAndFinishSaveTheReminderAndTheUser() {
        val activity = startOnboarding().get()
        activity.go(R.id.btnReady, R.id.areasFragment)
        idleUntil("analytics still off") { activity.analyticsController.enabled }
        activity.go(R.id.btnContinue, R.id.onbReminderFragment) // none chosen: the onboarding goes on
        val screen = activity.screen()
        val count = screen.findViewById<View>(R.id.countPicker)
        val start = screen.findViewById<View>(R.id.startPicker)
        count.findViewById<View>(R.id.decreaseButton).performClick()
        start.findViewById<View>(R.id.increaseButton).performClick()
        idleUntil("the steppers changed nothing") { count.findViewById<TextView>(R.id.text).text == "9x" }
        assertEquals(TimeFormatter.formatTime(app, LocalTime.of(9, 30)), start.findViewById<TextView>(R.id.text).text)

        screen.findViewById<View>(R.id.btnContinue).performClick()
        val reminders = (app.generatedComponent() as AppComponent).settingsStoreProvider.get()
        idleUntil("no reminder saved") { runBlocking { reminders.getAllReminders() }.isNotEmpty() }
        val reminder = runBlocking { reminders.getAllReminders() }.single()
        assertEquals("default-reminder-id" to 9, reminder.id to reminder.count)
        assertEquals(LocalTime.of(9, 30), reminder.start)
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        idleUntil("no alarm set") { alarms.scheduledAlarms.isNotEmpty() }
        val db = Room.databaseBuilder(app, AppDatabase::class.java, "manifest.db").allowMainThreadQueries().build()
        val user = runBlocking { db.userDao().loadState() }!!
        db.close()
        assertEquals(emptyList<Long>(), user.areas)
        assertTrue(user.theme.isNotEmpty())
        assertEquals("9", event("onb_setup_reminders")!!.getString("frequency"))
        assertTrue(event("onb_view_reminders") != null)
        var paywall: Intent? = null // not subscribed: the onboarding's paywall
        idleUntil("no paywall opened") { paywall = paywall ?: shadowOf(activity).nextStartedActivity; paywall != null }
        assertEquals(SubscriptionActivity::class.java.name, paywall!!.component!!.className)
        assertTrue(paywall!!.getParcelableExtra<SubscriptionScreenAction>("source") is SubscriptionScreenAction.DismissPaywallAction)
    }

    @Test
    fun scheduleSteppersStayWithinTheirBounds() {
        var s = OnboardingState().scheduleState // 09:00-22:00, 10 a day
        repeat(60) { s = s.extendEnd() }
        assertEquals(ReminderScheduleState.dayEnd, s.end)
        repeat(60) { s = s.moveEarlier() }
        assertEquals(ReminderScheduleState.dayStart, s.start)
        repeat(60) { s = s.snapToTarget() }
        assertEquals(s.end.minusMinutes(30), s.start)
        repeat(60) { s = s.extendStart() }
        assertEquals(s.start.plusMinutes(30), s.end)
        repeat(40) { s = s.addSlot() }
        assertEquals(30, s.count)
        repeat(40) { s = s.decreaseCount() }
        assertEquals(1, s.count)
    }
}
