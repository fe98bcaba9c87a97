package com.cyrirel.manifest.data.db

import android.database.sqlite.SQLiteException
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.affirmation.data.AffirmationEntity
import app.affirmation.data.AffirmationsEntities
import app.affirmation.data.CategoryAffirmationCrossEntity
import app.affirmation.data.CategoryEntity
import app.affirmation.data.LikedAffirmationEntity
import app.affirmation.data.OwnAffirmationEntity
import app.affirmation.data.PastAffirmationEntity
import app.affirmation.data.ThemeEntity
import app.user2.DeviceEntity2
import app.user2.UserEntity
import com.cyrirel.panda.sdk.domain.subscriptions.Subscription
import com.cyrirel.panda.sdk.domain.subscriptions.SubscriptionStatus
import java.time.DayOfWeek
import java.time.LocalDateTime
import java.time.LocalTime
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import reminders.ReminderEntity
import syncjob.SubscriptionMapper
import syncjob.SubscriptionSnapshot
import syncjob.SubscriptionStatusHolder

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // App joins the build with its component
class AppDatabaseTest {
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java)
        .allowMainThreadQueries().build()
    private val time = LocalDateTime.of(2024, 5, 1, 9, 30)

    @After
    fun close() = db.close()

    private fun content(id: String) = AffirmationsEntities(
        listOf(AffirmationEntity("a$id", 0, "n", "text $id")),
        listOf(CategoryEntity("c$id", "c.png", 1, "Calm", 0, false, true)),
        listOf(CategoryAffirmationCrossEntity("c$id", "a$id")),
        listOf(ThemeEntity("t$id", "#fff", "inter", "t.jpg", "Sea", false, 0, true))
    )

    @Test
    fun contentSyncReplacesAllContentInOneTransaction() = runBlocking {
        val dao = db.affirmationDao()
        dao.sync(content("1"))
        dao.sync(content("2"))
        assertEquals(listOf("a2"), dao.affirmationsByCategory("c2").map { it.id })
        assertEquals(listOf("c2"), dao.loadCategories().map { it.id })
        assertEquals(listOf("t2"), dao.loadThemesAndImages().map { it.theme.id })
        assertEquals(1, dao.countAffirmations())
        // a failure at the last step (themes) leaves the previous content whole
        db.openHelper.writableDatabase.execSQL("CREATE TRIGGER failTheme BEFORE INSERT ON Theme BEGIN SELECT RAISE(ABORT, 'no'); END")
        runCatching { dao.sync(content("3")) }.exceptionOrNull() as SQLiteException
        assertEquals(listOf("a2"), dao.affirmationsByCategory("c2").map { it.id })
        assertEquals(listOf("t2"), dao.loadThemesAndImages().map { it.theme.id })
    }

    @Test
    fun likesAreKeptNewestFirstAndViewsGoToThePastTable() = runBlocking {
        val dao = db.affirmationDao()
        dao.sync(content("1"))
        dao.saveLikedAffirmation(LikedAffirmationEntity("a1", time))
        dao.saveLikedAffirmation(LikedAffirmationEntity("own", time.plusMinutes(1)))
        assertEquals(listOf("own", "a1"), dao.loadLikedIds())
        dao.deleteLikedAffirmation("own")
        assertEquals(listOf("a1"), dao.observeLikedAffirmations().first().map { it.id })
        assertEquals(1, dao.countLikes("a1"))

        dao.savePastAffirmation(PastAffirmationEntity("a1", time.plusDays(1)))
        val past = dao.loadPastServerAffirmations().single()
        assertEquals(time.plusDays(1), past.pastAffirmation.dateTime)
        assertEquals("text 1", past.affirmation.text)
        assertEquals(listOf("a1"), dao.loadLikedIds())
    }

    @Test
    fun ownAffirmationsAreAddedEditedAndDeleted() = runBlocking {
        val dao = db.affirmationDao()
        dao.saveOwnAffirmation(OwnAffirmationEntity("o1", "first", time))
        dao.saveOwnAffirmation(OwnAffirmationEntity("o2", "second", time.plusHours(1)))
        dao.saveOwnAffirmation(OwnAffirmationEntity("o1", "edited", time))
        assertEquals(listOf("second", "edited"), dao.loadOwnAffirmations().map { it.text })
        dao.savePastAffirmation(PastAffirmationEntity("o1", time))
        assertEquals("edited", dao.loadPastOwnAffirmations().single().affirmation.text)
        dao.deleteOwnAffirmation("o2")
        assertNull(dao.findOwnAffirmation("o2"))
        assertEquals(listOf("o1"), dao.observeOwnAffirmations().first().map { it.id })
    }

    @Test
    fun userStateAndTheDeviceRow() = runBlocking {
        val dao = db.userDao()
        assertNull(dao.loadState())
        dao.applyState(UserEntity(0, false, listOf(1L, 2L), "", "t1"))
        dao.setCategory("c1")
        dao.setTheme("t2")
        dao.setAreas(listOf(3L))
        dao.reset()
        assertEquals(UserEntity(0, true, listOf(3L), "c1", "t2"), dao.loadState())
        assertEquals("c1", dao.stateFlow().first().category)

        dao.update(DeviceEntity2("d1", "p1"))
        dao.update(DeviceEntity2("d2", "p2"))
        assertEquals(DeviceEntity2("d2", "p2"), dao.loadDeviceInfo())
        assertEquals("d2", dao.fetchDeviceId())
        assertEquals(1L, db.query("SELECT count(*) FROM Device", null).use { it.moveToFirst(); it.getLong(0) })
    }

    @Test
    fun remindersAreStoredAndRead() = runBlocking {
        val dao = db.reminderDao()
        fun reminder(id: String, minutes: Long) = ReminderEntity(id, listOf("c1", "c2"), listOf(DayOfWeek.MONDAY, DayOfWeek.FRIDAY),
            LocalTime.of(9, 0), null, 3, time.plusMinutes(minutes), true, "bell")
        dao.insert(reminder("late", 5))
        dao.insert(reminder("early", 1))
        assertEquals(listOf("early", "late"), dao.getAll().map { it.id })
        dao.setEnabled("late", false)
        assertEquals(reminder("late", 5).copyDisabled(), dao.getById("late"))
        dao.deleteById("early")
        assertEquals(listOf("late"), dao.observeAll().first().map { it.id })
    }

    private fun ReminderEntity.copyDisabled() = ReminderEntity(id, categories, days, start, end, count, modified, false, sound)

    @Test
    fun subscriptionStateIsReplacedOnSync() = runBlocking {
        val dao = db.subscriptionDao()
        fun snapshot(status: SubscriptionStatus, vararg platforms: String) = SubscriptionSnapshot(
            SubscriptionStatusHolder(SubscriptionMapper.toStatusValue(status)),
            platforms.map { SubscriptionMapper.platformMapper(Subscription("s-$it", "monthly"), it) })
        dao.syncWith(snapshot(SubscriptionStatus.Success, "android", "web"))
        dao.syncWith(snapshot(SubscriptionStatus.Success, "ios"))
        assertEquals(SubscriptionStatus.Success, SubscriptionMapper.fromStatusValue(dao.loadState()!!.status))
        assertEquals(listOf(Subscription("s-ios", "monthly")), dao.loadRecords().map(SubscriptionMapper.entityMapper))
        dao.process(SubscriptionStatusHolder(SubscriptionMapper.toStatusValue(SubscriptionStatus.Empty)))
        assertEquals(SubscriptionStatus.Empty, SubscriptionMapper.fromStatusValue(dao.loadState()!!.status))
    }
}
