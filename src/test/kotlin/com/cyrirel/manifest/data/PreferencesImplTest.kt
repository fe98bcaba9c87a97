package com.cyrirel.manifest.data

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.state.AppPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PreferencesImplTest {

    private val app: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun valuesOutliveTheInstance() {
        val first: AppPreferences = PreferencesImpl(app)
        assertEquals(1, first.appLaunchCount)
        first.appLaunchCount++
        first.termsAccepted = true
        first.fbc = "fb.1.click"

        val second: AppPreferences = PreferencesImpl(app)
        assertEquals(2, second.appLaunchCount)
        assertTrue(second.termsAccepted)
        assertEquals("fb.1.click", second.fbc)
    }
}
