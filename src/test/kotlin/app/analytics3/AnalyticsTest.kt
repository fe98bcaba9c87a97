package app.analytics3

import android.app.Application
import analytics.events.GenSelectGoalsEvent
import androidx.test.core.app.ApplicationProvider
import app.analytics.EventTracker
import com.amplitude.api.Amplitude
import com.appsflyer.AppsFlyerLib
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AnalyticsTest {

    private val app: Application = ApplicationProvider.getApplicationContext()
    private val facebook = AppEventsLogger.newLogger(app)
    private val firebase = FirebaseAnalytics.getInstance(app)
    private val appsFlyer = AppsFlyerLib.getInstance()
    private val amplitude = Amplitude.getInstance()
    private val tracker = EventTracker(app, facebook, firebase, appsFlyer)
    private val controller = AnalyticsControllerImpl(app, tracker)

    @Before
    fun clear() {
        firebase.events.clear(); appsFlyer.events.clear(); amplitude.events.clear()
    }

    @Test
    fun eventReachesEverySdkWithItsNameAndExtras() {
        tracker.logEvent(GenSelectGoalsEvent("profile", "calm"))

        val expected = mapOf("event_category" to "general", "source" to "profile", "goal_names" to "calm")
        val fb = firebase.events.single()
        assertEquals("gen_select_goals", fb.name)
        assertEquals(expected, fb.params.keySet().associateWith { fb.params.getString(it) })
        val fbEvent = facebook.events.single()
        assertEquals("gen_select_goals", fbEvent.name)
        assertEquals("calm", fbEvent.parameters.getString("goal_names"))
        assertEquals("gen_select_goals", appsFlyer.events.single().name)
        assertEquals(expected, appsFlyer.events.single().values)
        val amp = amplitude.events.single()
        assertEquals("gen_select_goals", amp.type)
        assertEquals(expected, amp.properties.keys().asSequence().associateWith { amp.properties.getString(it) })
    }

    @Test
    fun consentTurnsTheSdksOffAndOn() {
        controller.disableAnalytics()
        tracker.trackEvent(GenSelectGoalsEvent("profile", "calm"))
        assertTrue(firebase.events.isEmpty() && appsFlyer.events.isEmpty() && amplitude.events.isEmpty())
        assertFalse(firebase.collectionEnabled || FirebaseCrashlytics.getInstance().collectionEnabled)
        assertFalse(FacebookSdk.autoLogAppEventsEnabled || FacebookSdk.advertiserIdCollectionEnabled)
        assertTrue(amplitude.optOut && appsFlyer.anonymized)

        val starts = appsFlyer.startCount
        controller.enableAnalytics()
        tracker.trackEvent(GenSelectGoalsEvent("profile", "calm"))
        assertEquals(1, firebase.events.size)
        assertEquals(1, amplitude.events.size)
        assertTrue(firebase.collectionEnabled && FirebaseCrashlytics.getInstance().collectionEnabled)
        assertTrue(FacebookSdk.autoLogAppEventsEnabled && FacebookSdk.advertiserIdCollectionEnabled)
        assertFalse(amplitude.optOut || appsFlyer.anonymized)
        assertEquals(starts + 1, appsFlyer.startCount)
    }

    @Test
    fun userIdGoesToAmplitudeAndCrashlytics() {
        controller.setUserId2("device-7")
        assertEquals("device-7", amplitude.userId)
        assertEquals("device-7", FirebaseCrashlytics.getInstance().userId)
    }
}
