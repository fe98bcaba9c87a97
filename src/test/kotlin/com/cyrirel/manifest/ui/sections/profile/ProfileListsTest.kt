package com.cyrirel.manifest.ui.sections.profile

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.affirmation.data.LikedAffirmationEntity
import app.user2.UserEntity
import com.cyrirel.manifest.R
import com.cyrirel.manifest.data.db.AppDatabase
import com.cyrirel.manifest.ui.App
import com.cyrirel.manifest.ui.sections.profile.content.ContentPreferencesActivity
import com.cyrirel.manifest.ui.sections.profile.favorites.FavoritesActivity
import com.cyrirel.manifest.ui.sections.profile.own.OwnAffirmationsActivity
import com.cyrirel.manifest.ui.sections.profile.own.add.AddOwnAffirmationActivity
import com.cyrirel.manifest.ui.sections.profile.past.WelriTraActivity
import com.cyrirel.manifest.ui.sections.subscription.SubscriptionActivity
import app.affirmation.data.PastAffirmationEntity
import app.purchase.flow.SubscriptionScreenAction
import app.welritra.AffirmationListItem
import app.welritra.AffirmationsAdapter
import org.robolectric.Shadows
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.appserver.AppServer
import stubs.pandaserver.PandaServer
import java.time.Duration
import java.time.LocalDateTime

/** The profile's lists: favourites, own and past affirmations, content preferences. */
@RunWith(RobolectricTestRunner::class)
class ProfileListsTest {

    private val app = ApplicationProvider.getApplicationContext<App>()
    private val server = AppServer(AppServer.defaultPort(), AppServer.CONTENT, AppServer.IMAGES).start()
    private val pandaServer = PandaServer(PandaServer.DEFAULT_PORT, PandaServer.NO_STORE).start()
    private lateinit var db: AppDatabase

    @Before
    fun setUp() {
        db = Room.databaseBuilder(app, AppDatabase::class.java, "manifest.db").allowMainThreadQueries().build()
        // a returning user who chose the second problem area
        runBlocking { db.userDao().applyState(UserEntity(0, true, listOf(2L), "", "")) }
    }

    @After
    fun tearDown() {
        db.close()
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

    /** Opens the profile, taps [row] and starts the screen it opens. */
    private fun <T : Activity> fromProfile(row: Int, screen: Class<T>): T {
        val profile = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        profile.findViewById<TextView>(row).performClick()
        val intent: Intent = shadowOf(profile).nextStartedActivity
        assertEquals(screen.name, intent.component!!.className)
        return Robolectric.buildActivity(screen, intent).setup().get()
    }

    private fun RecyclerView.texts(id: Int) = (0 until childCount).map { getChildAt(it).findViewById<TextView>(id).text.toString() }

    @Test
    fun favouritesNewestFirstAndUnlikeRemovesOne() {
        val now = LocalDateTime.now()
        runBlocking {
            db.affirmationDao().saveLikedAffirmation(LikedAffirmationEntity("a1", now.minusDays(1)))
            db.affirmationDao().saveLikedAffirmation(LikedAffirmationEntity("a2", now))
        }
        val favorites = fromProfile(R.id.tvFavorites, FavoritesActivity::class.java)
        val list = favorites.findViewById<RecyclerView>(R.id.favList)
        waitFor("favourites listed") { list.childCount == 2 }
        assertEquals(listOf("I treat myself with kindness.", "I am enough as I am."), list.texts(R.id.tvText))

        list.getChildAt(0).findViewById<android.view.View>(R.id.ivLike).performClick()
        waitFor("unliked") { runBlocking { db.affirmationDao().loadLikedIds() } == listOf("a1") }
        waitFor("heart emptied") {
            shadowOf(list.getChildAt(0).findViewById<android.widget.ImageView>(R.id.ivLike).drawable).createdFromResId == R.drawable.ic_heart
        }
    }

    @Test
    fun contentPreferencesMarkTheChosenAreasAndSaveToggles() {
        val screen = fromProfile(R.id.tvSettings, ContentPreferencesActivity::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.areasList)
        waitFor("areas listed") { list.childCount == 3 }
        assertEquals(listOf(false, true, false), (0..2).map { list.getChildAt(it).isActivated })
        // rows span the list, so the title has room
        assertTrue(list.getChildAt(0).findViewById<TextView>(R.id.tvTitle).width > list.width / 2)

        list.getChildAt(0).performClick()
        waitFor("toggle saved") { runBlocking { db.userDao().loadState()!!.areas }.toSet() == setOf(1L, 2L) }
        waitFor("toggle shown") { list.getChildAt(0).isActivated }
    }

    /** The own affirmations on the server, once the device is registered. */
    private fun ownOnServer(): Map<String, String> =
        runBlocking { db.userDao().loadDeviceInfo() }?.let { server.ownOf(it.deviceId) } ?: emptyMap()

    /** Taps [item] of the popup menu of the list's first row. */
    private fun menu(list: RecyclerView, item: Int) {
        list.getChildAt(0).findViewById<android.view.View>(R.id.btnMore).performClick()
        Shadows.shadowOf(app).latestPopupWindow.contentView.findViewById<android.view.View>(item).performClick()
    }

    private fun save(intent: Intent, text: String): AddOwnAffirmationActivity {
        val editor = Robolectric.buildActivity(AddOwnAffirmationActivity::class.java, intent).setup().get()
        editor.binding.etAffirmation.setText(text)
        shadowOf(Looper.getMainLooper()).idle()
        if (editor.binding.btnAdd.isEnabled) editor.binding.btnAdd.performClick()
        return editor
    }

    @Test
    fun ownAffirmationsAddEditAndDeleteAreStoredAndSent() {
        val profile = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        profile.binding.tvAddAffirmation.performClick()
        assertEquals(AddOwnAffirmationActivity::class.java.name, shadowOf(profile).nextStartedActivity.component!!.className)
        val own = fromProfile(R.id.tvAffirmations, OwnAffirmationsActivity::class.java)
        val list = own.binding.affirmations
        waitFor("empty view") { own.binding.emptyView.root.visibility == android.view.View.VISIBLE }

        own.binding.emptyView.btnAdd.performClick()
        val add = shadowOf(own).nextStartedActivity
        assertTrue("blank text saved", !save(add, "  ").binding.btnAdd.isEnabled)
        val added = save(add, "I grow every day.")
        waitFor("added and sent") { added.isFinishing && ownOnServer().values.toList() == listOf("I grow every day.") }
        waitFor("listed") { list.childCount == 2 }
        assertEquals("I grow every day.", list.getChildAt(0).findViewById<TextView>(R.id.tvText).text.toString())

        menu(list, R.id.tvEdit)
        val edit = shadowOf(own).nextStartedActivity
        val editor = Robolectric.buildActivity(AddOwnAffirmationActivity::class.java, edit).setup().get()
        waitFor("stored text loaded") { editor.binding.etAffirmation.text.toString() == "I grow every day." }
        assertEquals(app.getString(R.string.edit_affirmation), editor.binding.tvNewTitle.text.toString())
        save(edit, "I grow.")
        waitFor("edit sent") { ownOnServer().values.toList() == listOf("I grow.") }
        // a configuration change keeps the view model, and the new screen shows its list
        val turned = Robolectric.buildActivity(OwnAffirmationsActivity::class.java, own.intent).setup()
        waitFor("listed on a new screen") { turned.get().binding.affirmations.childCount == 2 }
        turned.recreate()
        waitFor("listed after the change") { turned.get().binding.affirmations.childCount == 2 }

        menu(list, R.id.tvDelete)
        waitFor("deleted and sent") { ownOnServer().isEmpty() && own.binding.emptyView.root.visibility == android.view.View.VISIBLE }
    }

    @Test
    fun pastAffirmationsNewestFirstSeeOlderOpensThePaywallAndLikeUnlike() {
        val now = LocalDateTime.now()
        runBlocking { (1..6).forEach { db.affirmationDao().savePastAffirmation(PastAffirmationEntity("a$it", now.minusHours(10L - it))) } }
        val past = fromProfile(R.id.tvPastAffirmation, WelriTraActivity::class.java)
        val list = past.findViewById<RecyclerView>(R.id.affirmations)
        // a non-subscriber sees the five newest and "see older"
        waitFor("past affirmations listed") { list.adapter?.itemCount == 6 && list.childCount > 3 }
        assertEquals("This moment is enough.", list.getChildAt(0).findViewById<TextView>(R.id.affirmationText).text.toString())
        assertEquals("I trust my decisions.", list.getChildAt(3).findViewById<TextView>(R.id.affirmationText).text.toString())

        list.scrollToPosition(5)
        shadowOf(Looper.getMainLooper()).idle()
        list.findViewHolderForAdapterPosition(5)!!.itemView.findViewById<android.view.View>(R.id.card).performClick()
        list.scrollToPosition(0)
        shadowOf(Looper.getMainLooper()).idle()
        waitFor("paywall") { shadowOf(past).peekNextStartedActivity() != null }
        val paywall = shadowOf(past).nextStartedActivity
        assertEquals(SubscriptionActivity::class.java.name, paywall.component!!.className)
        assertEquals(SubscriptionScreenAction.ShowPrivacyAction.instance, paywall.getParcelableExtra<SubscriptionScreenAction>("source"))

        fun favouriteMenu() {
            list.getChildAt(0).findViewById<android.view.View>(R.id.contentLayout).performClick()
            Shadows.shadowOf(app).latestPopupWindow.contentView.findViewById<android.view.View>(R.id.tvFavoritesAction).performClick()
        }
        favouriteMenu()
        waitFor("liked") { runBlocking { db.affirmationDao().loadLikedIds() } == listOf("a6") }
        waitFor("like shown") { ((list.adapter as AffirmationsAdapter).currentList[0] as AffirmationListItem.AffirmationItem).affirmation.isLiked }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        favouriteMenu()
        waitFor("unliked") { runBlocking { db.affirmationDao().loadLikedIds() }.isEmpty() }
    }
}
