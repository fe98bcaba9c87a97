package com.cyrirel.manifest.ui

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.splash.SplashViewModel
import app.user2.UserEntity
import com.amplitude.api.Amplitude
import com.appsflyer.AppsFlyerLib
import com.cyrirel.manifest.data.PreferencesImpl
import com.cyrirel.manifest.data.db.AppDatabase
import com.cyrirel.manifest.ui.sections.splash.SplashActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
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
class AppStartTest {

    private val app = ApplicationProvider.getApplicationContext<App>()
    private val server = AppServer(AppServer.defaultPort(), AppServer.CONTENT, AppServer.IMAGES).start()
    private val pandaServer = PandaServer(PandaServer.DEFAULT_PORT, PandaServer.NO_STORE).start()

    @After
    fun tearDown() {
        server.stop()
        pandaServer.stop()
    }

    /** Starts the launcher activity and waits for what its view model decides. */
    private fun <T> launch(decision: (SplashViewModel) -> Flow<T>): T {
        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val viewModel = ViewModelProvider(activity, activity.factory)[SplashViewModel::class.java]
        val result: Deferred<T> = CoroutineScope(Dispatchers.Unconfined).async { decision(viewModel).first() }
        val deadline = System.currentTimeMillis() + 20_000
        while (!result.isCompleted && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        assertTrue("no routing decision", result.isCompleted)
        return runBlocking { result.await() }
    }

    @Test
    fun firstLaunchGoesToOnboarding() {
        assertTrue(app.generatedComponent() is AppComponent)
        assertEquals("YOUR_APPSFLYER_DEV_KEY", AppsFlyerLib.getInstance().devKey)
        assertEquals("YOUR_API_KEY", Amplitude.getInstance().apiKey)

        assertEquals(Unit, launch { it.finishFlow })
        assertEquals(1, PreferencesImpl(app).appLaunchCount)
    }

    // The main screen's way counts the launch first; its navigator joins with the main screen.
    @Test
    fun returningUserGoesOnToTheMainScreen() {
        val db = Room.databaseBuilder(app, AppDatabase::class.java, "manifest.db").allowMainThreadQueries().build()
        runBlocking { db.userDao().applyState(UserEntity(0, true, emptyList(), "", "")) }
        db.close()

        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val deadline = System.currentTimeMillis() + 20_000
        while (PreferencesImpl(app).appLaunchCount < 2 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        assertEquals(2, PreferencesImpl(app).appLaunchCount)
    }
}
