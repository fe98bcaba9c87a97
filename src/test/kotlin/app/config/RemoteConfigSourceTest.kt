package app.config

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RemoteConfigSourceTest {

    private val app: Application = ApplicationProvider.getApplicationContext()
    private val remoteConfig = FirebaseRemoteConfig.getInstance()

    @Test
    fun pricesComeFromRemoteConfigElseFromTheBundledConfig() {
        val source = RemoteConfigSourceImpl(remoteConfig, app)
        remoteConfig.values["fb_purchase_value_android"] = """{"mnfst_month_offer": 12.5}"""
        assertEquals(mapOf("mnfst_month_offer" to 12.5), source.fetchConfig().pricing)

        remoteConfig.values.clear()
        assertEquals(mapOf("mnfst_lifetime_1" to 20.0, "mnfst_month_offer" to 16.0), source.fetchConfig().pricing)
    }
}
