package app.affirmations3

import android.app.Application
import app.content.model.Category
import app.content.model.Theme
import app.reminders.ReminderSettings
import app.reminders.RemindersRepository
import app.reminders.SaveReminderRequest
import app.splash.FakeContent
import app.splash.FakeUsers
import app.splash.unused
import app.user.User
import categories.GetSortedCategories
import java.time.DayOfWeek
import java.time.LocalDateTime
import java.time.LocalTime
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HandlePaidContentTest {

    private val content = FakeContent(
        themes = listOf(Theme.ServerTheme("t-gold", true, "#fff", 0, "gold.png", "gold", false),
            Theme.ServerTheme("t-free", false, "#fff", 0, "free.png", "free", false)),
        categories = listOf(Category.ServerCategory("c-gold", false, true, "g.png", 1, "Gold", 0),
            Category.ServerCategory("c-free", false, false, "f.png", 1, "Free", 1)),
    )
    private val defaultReminder = ReminderSettings("default-reminder-id", listOf("c-gold"), DayOfWeek.values().toList(),
        LocalTime.of(9, 0), LocalTime.of(22, 0), 10, true, "positive", LocalDateTime.of(2024, 1, 1, 0, 0))

    private class FakeReminders(private val all: List<ReminderSettings>) : RemindersRepository by unused() {
        val saved = mutableListOf<SaveReminderRequest>()
        override suspend fun getAllReminders() = all
        override suspend fun saveReminder(request: SaveReminderRequest) { saved += request }
    }

    private fun run(paid: Boolean): Pair<FakeUsers, FakeReminders> {
        val users = FakeUsers(User(1, true, listOf(1L), "c-gold", "t-gold"), paid)
        val reminders = FakeReminders(listOf(defaultReminder))
        runBlocking {
            HandlePaidContent(users, CurrentThemeResolver(users, content), GetCurrCategoryAffirmations(users, content),
                content, GetSortedCategories(users, content), reminders)()
        }
        return users to reminders
    }

    @Test
    fun nonSubscriberFallsBackToFreeThemeCategoryAndReminderCategories() {
        val (users, reminders) = run(paid = false)
        assertEquals("t-free", users.user!!.theme)
        assertEquals("c-free", users.user!!.category)
        assertEquals(listOf("c-free"), reminders.saved.single().categories)
    }

    @Test
    fun subscriberKeepsPaidContent() {
        val (users, reminders) = run(paid = true)
        assertEquals("t-gold", users.user!!.theme)
        assertEquals("c-gold", users.user!!.category)
        assertTrue(reminders.saved.isEmpty())
    }
}
