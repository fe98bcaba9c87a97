package app.init

import android.app.Application
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.test.core.app.ApplicationProvider
import app.analytics3.AnalyticsLifecycleObserver
import com.amplitude.api.Amplitude
import com.appsflyer.AppsFlyerLib
import com.cyrirel.manifest.data.PreferencesImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InitTest {

    private val app: Application = ApplicationProvider.getApplicationContext()
    private val handler = DeepLinkHandler()
    private val listener = AttributionListener(PreferencesImpl(app), handler)

    @Test
    fun firstLaunchHandsTheDeepLinkOnAndStoresTheConversionData() {
        val data = mapOf("af_dp" to "manifest://themes", "is_first_launch" to true, "campaign" to "spring")
        listener.onConversionDataSuccess(data)

        assertEquals("manifest://themes", handler.deepLink)
        assertEquals(data, handler.conversionData)
        assertEquals(data, PreferencesImpl(app).getConversionData())
    }

    @Test
    fun laterLaunchKeepsTheDeepLinkBack() {
        listener.onConversionDataSuccess(mapOf("af_dp" to "manifest://themes", "is_first_launch" to false))
        assertNull(handler.deepLink)
    }

    @Test
    fun appInitializersStartTheSdksAndTheConsentObserver() {
        var resumed = 0
        val observer = object : AnalyticsLifecycleObserver {
            override fun onAppResumed() {
                resumed++
            }
        }
        val lifecycle = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
        val observers = lifecycle.observerCount

        AppInitializers(listener, observer).initialize(app)

        assertSame(listener, AppsFlyerLib.getInstance().conversionListener)
        assertEquals("YOUR_APPSFLYER_DEV_KEY", AppsFlyerLib.getInstance().devKey)
        assertEquals("YOUR_API_KEY", Amplitude.getInstance().apiKey)
        assertEquals(1, resumed)
        assertEquals(observers + 1, lifecycle.observerCount)
    }
}
