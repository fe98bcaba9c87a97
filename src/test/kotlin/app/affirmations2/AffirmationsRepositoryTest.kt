package app.affirmations2

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.api.AffirmationsApi
import app.content.model.Affirmation
import app.content.model.Category
import app.state.AppInfo
import app.user2.DeviceEntity2
import app.user3.AuthorizeDevice
import app.user3.UserRestStore
import categories.AffirmationDraft
import categories.AffirmationEdit
import categories.OwnThemeUpload
import com.cyrirel.manifest.R
import com.cyrirel.manifest.data.db.AppDatabase
import com.cyrirel.manifest.data.user.DeviceRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import net.selrelio.HeaderInterceptor
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import stubs.appserver.AppServer
import java.time.Clock
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // App joins the build with its component
class AffirmationsRepositoryTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val server = AppServer(0, AppServer.CONTENT, AppServer.IMAGES).start()
    private val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).build()
    private val client = OkHttpClient.Builder().addInterceptor(HeaderInterceptor(object : AppInfo {
        override fun getAppVersionName() = "1.0.1"
        override fun getOsVersionName() = "15"
        override fun isEnabled() = false
    })).build()
    private val appScope = CoroutineScope(SupervisorJob())
    private lateinit var deviceId: String

    // One second later on each reading.
    private val clock = object : Clock() {
        var now = Instant.parse("2024-05-01T10:00:00Z")
        override fun getZone(): ZoneId = ZoneOffset.UTC
        override fun withZone(zone: ZoneId?) = this
        override fun instant(): Instant = now.also { now = now.plusSeconds(1) }
    }

    private fun api(baseUrl: String) = Retrofit.Builder().baseUrl(baseUrl).client(client)
        .addConverterFactory(MoshiConverterFactory.create()).build().create(AffirmationsApi::class.java)

    private fun repository(baseUrl: String = server.baseUrl()): AffirmationsRepositoryImpl {
        val api = api(baseUrl)
        return AffirmationsRepositoryImpl(
            api, db.affirmationDao(), db.userDao(), clock, AssetAffirmationsDataSource(app),
            AffirmationImagesStoreImpl(app, client), appScope,
            AuthorizeDevice(db.userDao(), UserRestStore(app, api), appScope)
        )
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    @Before
    fun authorizedDevice() = runBlocking(Dispatchers.IO) {
        deviceId = api(server.baseUrl()).authorizeDevice(DeviceRequest("panda-1")).id
        db.userDao().update(DeviceEntity2(deviceId, "panda-1"))
    }

    @After
    fun tearDown() {
        runBlocking { appScope.coroutineContext.job.cancelAndJoin() }
        server.stop()
        db.close()
    }

    @Test
    fun downloadsTheContentIntoTheDatabase() = runBlocking(Dispatchers.IO) {
        val repository = repository()
        repository.loadAll()
        val categories = repository.getCategories()
        assertEquals(listOf("self-love", "confidence", "calm", "gratitude"), categories.map { it.serverId })
        assertTrue(categories.single { it.serverId == "gratitude" }.isPremium)
    }

    @Test
    fun withoutTheServerTheSeedIsUsedAndNothingIsLost() = runBlocking(Dispatchers.IO) {
        val offline = repository("http://127.0.0.1:${java.net.ServerSocket(0).use { it.localPort }}/")
        assertTrue(runCatching { offline.loadAll() }.isFailure)
        assertEquals(listOf("self-love", "confidence", "calm"), offline.getCategories().map { it.serverId })
        repository().loadAll()
        offline.saveLike(offline.getAffirmation("a7")!!)
        assertTrue(runCatching { offline.loadAll() }.isFailure)
        assertEquals(4, offline.getCategories().size)
        assertEquals(listOf("a7"), offline.getFavorites().map { it.id })
    }

    @Test
    fun affirmationsOfACategory() = runBlocking(Dispatchers.IO) {
        val repository = repository()
        repository.loadAll()
        repository.saveLike(repository.getAffirmation("a6")!!)
        repository.saveDraft(AffirmationDraft("own-1", "I can.", LocalDateTime.now(clock)))
        val calm = repository.getCategories().single { it.serverId == "calm" }
        assertEquals(listOf("a5" to false, "a6" to true), repository.getAffirmations(calm).map { it.id to it.isLiked })
        assertEquals(listOf("a6"), repository.getAffirmations(Category.LikedCategory.INSTANCE).map { it.id })
        assertEquals(listOf("own-1"), repository.getAffirmations(Category.OwnCategory.INSTANCE).map { it.id })
    }

    @Test
    fun likeAndUnlikeAreStoredAndSent() = runBlocking(Dispatchers.IO) {
        val repository = repository()
        repository.loadAll()
        val affirmation = repository.getAffirmation("a1")!!
        repository.saveLike(affirmation)
        assertTrue(repository.getAffirmation("a1")!!.isLiked)
        waitFor { server.likesOf(deviceId) == setOf("a1") }
        repository.removeLike(affirmation)
        assertEquals(emptyList<Affirmation>(), repository.getFavorites())
        waitFor { server.likesOf(deviceId).isEmpty() }
    }

    @Test
    fun ownAffirmationAddEditDeleteAreStoredAndSent() = runBlocking(Dispatchers.IO) {
        val repository = repository()
        val now = LocalDateTime.now(clock)
        repository.saveDraft(AffirmationDraft("own-1", "I can.", now))
        waitFor { server.ownOf(deviceId) == mapOf("own-1" to "I can.") }
        repository.saveEdit(AffirmationEdit("own-1", "I will.", now))
        assertEquals("I will.", repository.getOwnAffirmations().single().text)
        waitFor { server.ownOf(deviceId) == mapOf("own-1" to "I will.") }
        repository.deleteAffirmation(repository.getAffirmation("own-1")!!)
        assertNull(repository.getAffirmation("own-1"))
        waitFor { server.ownOf(deviceId).isEmpty() }
    }

    @Test
    fun pastAffirmationsNewestFirst() = runBlocking(Dispatchers.IO) {
        val repository = repository()
        repository.getCategories()
        repository.markAffirmationShown("a2")
        repository.markAffirmationShown("a5")
        repository.markAffirmationShown("a2")
        assertEquals(listOf("a2", "a5"), repository.loadAffirmations().map { it.id })
    }

    @Test
    fun themesWithTheirImagesTheOwnThemeAndAreas() = runBlocking(Dispatchers.IO) {
        val repository = repository()
        assertEquals("file:///android_asset/themesImages/sunrise.png", repository.getThemes().single { it.themeId == "sunrise" }.image)
        repository.loadAll()
        waitFor { runBlocking { repository.getThemes() }.all { it.image.startsWith(app.filesDir.path) } }
        assertEquals(listOf(true, true), repository.getThemes().filter { it.premium }.map { java.io.File(it.image).length() > 0 })
        repository.upload(OwnThemeUpload("/pictures/me.png"))
        assertEquals("/pictures/me.png", repository.getOwnTheme()!!.image)
        assertEquals(R.font.inter_medium, repository.getOwnTheme()!!.font)
        assertEquals(listOf("Self-love", "Confidence", "Calm"), repository.getAreas().map { it.name })
    }

    @Test
    fun anUnknownAffirmationIdHasNoAffirmationNorCategory() = runBlocking(Dispatchers.IO) {
        val repository = repository()
        repository.getCategories()
        assertNull(repository.getAffirmation("none"))
        assertNull(repository.getCategory("none"))
    }
}
