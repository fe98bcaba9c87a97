package com.cyrirel.manifest.ui.sections.categories

import android.os.Looper
import android.view.View
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.categories.CategoryItemVm
import app.content.model.Category
import app.purchase.flow.SubscriptionScreenAction
import app.user2.UserEntity
import com.cyrirel.manifest.R
import com.cyrirel.manifest.data.db.AppDatabase
import com.cyrirel.manifest.ui.App
import com.cyrirel.manifest.ui.sections.profile.favorites.FavoritesActivity
import com.cyrirel.manifest.ui.sections.profile.own.OwnAffirmationsActivity
import com.cyrirel.manifest.ui.sections.subscription.SubscriptionActivity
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
class CategoriesScreenTest {

    private val app = ApplicationProvider.getApplicationContext<App>()
    private val server = AppServer(AppServer.defaultPort(), AppServer.CONTENT, AppServer.IMAGES).start()
    private val pandaServer = PandaServer(PandaServer.DEFAULT_PORT, PandaServer.NO_STORE).start()

    @After
    fun tearDown() {
        server.stop()
        pandaServer.stop()
    }

    private fun waitFor(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        assertTrue(what, done())
    }

    private fun open(): CategoriesActivity {
        // a returning user (the categories screen is reached from the main screen)
        val db = Room.databaseBuilder(app, AppDatabase::class.java, "manifest.db").allowMainThreadQueries().build()
        runBlocking { db.userDao().applyState(UserEntity(0, true, emptyList(), "", "")) }
        db.close()
        val activity = Robolectric.buildActivity(CategoriesActivity::class.java).setup().get()
        waitFor("categories listed") { activity.items().any { it.category.id == "calm" } }
        return activity
    }

    private fun CategoriesActivity.items(): List<CategoryItemVm> =
        viewModel.currentState.replayCache.lastOrNull()?.items ?: emptyList()

    private fun CategoriesActivity.click(id: String) {
        val position = items().indexOfFirst { it.category.id == id }
        binding.categoriesList.scrollToPosition(position)
        shadowOf(Looper.getMainLooper()).idle()
        binding.categoriesList.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.card).performClick()
    }

    private fun CategoriesActivity.current(): String = runBlocking { viewModel.getCurrCategoryAffirmations().category.id }

    @Test
    fun freeCategoryBecomesCurrent() {
        val activity = open()
        assertEquals(activity.current(), activity.items().single { it.selected }.category.id)
        assertEquals(listOf(Category.LikedCategory.INSTANCE, Category.OwnCategory.INSTANCE), activity.items().take(2).map { it.category })

        activity.click("calm")
        waitFor("screen closes after the choice") { activity.isFinishing }
        assertEquals("calm", activity.current())
    }

    @Test
    fun lockedCategoryAndUnlockAllOpenThePaywallAndNothingBecomesCurrent() {
        val activity = open()
        val before = activity.current()
        assertTrue(activity.items().single { it.category.id == "confidence" }.locked)

        activity.click("confidence")
        waitFor("paywall") { shadowOf(activity).peekNextStartedActivity() != null }
        val paywall = shadowOf(activity).nextStartedActivity
        assertEquals(SubscriptionActivity::class.java.name, paywall.component!!.className)
        assertEquals(SubscriptionScreenAction.ShowAboutAction.instance, paywall.getParcelableExtra<SubscriptionScreenAction>("source"))
        assertEquals(before, activity.current())
        assertTrue(activity.items().none { it.locked && it.selected })

        activity.binding.tvUnlock.performClick()
        waitFor("unlock-all paywall") { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(SubscriptionScreenAction.ShowTrialAction.instance,
            shadowOf(activity).nextStartedActivity.getParcelableExtra<SubscriptionScreenAction>("source"))
        assertTrue(!activity.isFinishing)
    }

    @Test
    fun emptyFavouritesAndOwnCategoriesOpenTheScreensThatFillThem() {
        val activity = open()
        activity.click(Category.LikedCategory.INSTANCE.id)
        waitFor("favourites screen") { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(FavoritesActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        activity.click(Category.OwnCategory.INSTANCE.id)
        waitFor("own affirmations screen") { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(OwnAffirmationsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
