package app.user3

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.analytics.EventTracker
import app.analytics3.AnalyticsControllerImpl
import app.api.AffirmationsApi
import app.content.model.ProblemArea
import app.user.AuthState
import app.user.Device
import app.user.SaveUserRequest
import com.appsflyer.AppsFlyerLib
import com.cyrirel.manifest.data.PreferencesImpl
import com.cyrirel.manifest.data.db.AppDatabase
import com.cyrirel.panda.sdk.Panda
import com.cyrirel.panda.sdk.domain.subscriptions.SubscriptionStatus
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import stubs.appserver.AppServer
import stubs.pandaserver.PandaServer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserRepositoryTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val server = AppServer(0, AppServer.CONTENT, AppServer.IMAGES).start()
    private val pandaServer = PandaServer(0, PandaServer.NO_STORE).start()
    private val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).build()
    private val api = Retrofit.Builder().baseUrl(server.baseUrl())
        .addConverterFactory(MoshiConverterFactory.create()).build().create(AffirmationsApi::class.java)
    private val store = UserRestStore(app, api)
    private val repository = UserRepositoryImpl(
        db.userDao(), PreferencesImpl(app), AuthorizeDevice(db.userDao(), store, CoroutineScope(SupervisorJob())),
        store, db.subscriptionDao(),
        AnalyticsControllerImpl(app, EventTracker(app, AppEventsLogger.newLogger(app), FirebaseAnalytics.getInstance(app), AppsFlyerLib.getInstance()))
    )

    init {
        Panda.initialize(app, "http://127.0.0.1:${pandaServer.port()}/")
    }

    @After
    fun tearDown() {
        server.stop()
        pandaServer.stop()
    }

    @Test
    fun authorizesTheDeviceOnceAndKeepsItsId() = runBlocking {
        repository.syncData()
        val deviceId = server.deviceOf(Panda.getPandaUserId())
        assertEquals(AuthState.Authorized(Device(deviceId)), repository.getAuthState())
        server.stop()
        repository.syncData() // the stored id: no second call to the server
        assertEquals(AuthState.Authorized(Device(deviceId)), repository.getAuthState())
    }

    @Test
    fun keepsTheUserState() = runBlocking {
        repository.saveUser(SaveUserRequest(listOf(ProblemArea(1, "Calm"), ProblemArea(3, "Focus")), true, "sea"))
        repository.saveCategoryId("calm")
        repository.updateTheme("forest")
        repository.saveAreas(listOf(2L))
        val user = repository.getUser()!!
        assertEquals(listOf(true, listOf(2L), "calm", "forest"), listOf(user.onboardingPassed, user.areas, user.category, user.theme))
    }

    @Test
    fun notSubscribedUntilTheServerSaysSo() = runBlocking {
        repository.fetchSubscriptionState()
        assertEquals(SubscriptionStatus.Empty, repository.getSettings().pandaSubscriptionStatus)
        repository.subscriptionPurchased()
        assertEquals(SubscriptionStatus.Success, repository.getSettings().pandaSubscriptionStatus)
    }
}
