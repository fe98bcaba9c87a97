package com.cyrirel.manifest.ui.sections.main

import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.affirmations3.AffirmationViewHolder
import app.affirmations3.HomeViewState
import app.affirmations3.LaunchState
import app.affirmations3.PerksViewHolder
import app.content.model.Theme
import app.di.AppComponent
import app.reminders.SaveReminderRequest
import app.splash.NavigationTarget
import app.state.AppPreferences
import app.user2.UserEntity
import com.cyrirel.manifest.R
import com.cyrirel.manifest.data.PreferencesImpl
import com.cyrirel.manifest.data.db.AppDatabase
import com.cyrirel.manifest.ui.App
import com.cyrirel.manifest.ui.sections.splash.SplashActivity
import com.cyrirel.manifest.ui.sections.subscription.SubscriptionActivity
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

import sources.SourceDialogFragment
import stubs.appserver.AppServer
import stubs.pandaserver.PandaServer
import java.io.File
import java.time.Duration
import java.time.LocalDateTime
import java.time.LocalTime

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {

    private val app = ApplicationProvider.getApplicationContext<App>()
    private val server = AppServer(AppServer.defaultPort(), AppServer.CONTENT, AppServer.IMAGES).start()
    private val pandaServer = PandaServer(PandaServer.DEFAULT_PORT, PandaServer.NO_STORE).start()
    private val prefs: AppPreferences = PreferencesImpl(app)
    private val events get() = FirebaseAnalytics.getInstance(app).events

    @After
    fun tearDown() {
        server.stop()
        pandaServer.stop()
    }

    private fun waitFor(what: String, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        var met = condition()
        while (!met && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
            met = condition()
        }
        assertTrue(what, met)
    }

    /** A returning user (onboarded, terms accepted) starts the app (from a reminder when given); the splash hands on to the main screen. */
    private fun openMain(source: NavigationTarget? = null): MainActivity {
        val db = Room.databaseBuilder(app, AppDatabase::class.java, "manifest.db").allowMainThreadQueries().build()
        runBlocking { db.userDao().applyState(UserEntity(0, true, emptyList(), "", "")) }
        db.close()
        PreferencesImpl(app).termsAccepted = true
        val intent = Intent(app, SplashActivity::class.java).putExtra("source", source)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        var next: Intent? = null
        waitFor("the splash opens the main screen") { next = shadowOf(splash).nextStartedActivity; next != null }
        assertEquals(MainActivity::class.java.name, next!!.component!!.className)
        return start(next!!).also {
            // the terms are accepted: the analytics the consent turns on (at the app's first resume)
            it.viewModel.analytics.analytics.enabled = true
        }
    }

    private fun start(intent: Intent): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        waitFor("cards shown") { main.affirmationsAdapter.itemCount > 0 && card(main) != null }
        return main
    }

    private fun card(main: MainActivity) = (main.binding.pager.getChildAt(0) as RecyclerView)
        .findViewHolderForAdapterPosition(main.binding.pager.currentItem) as AffirmationViewHolder?

    private fun state(main: MainActivity) = runBlocking { main.viewModel.uiStateFlow.first() }

    private fun swipe(main: MainActivity) {
        val before = main.binding.pager.currentItem
        main.binding.pager.beginFakeDrag()
        main.binding.pager.fakeDragBy(-main.binding.pager.height * 0.6f)
        main.binding.pager.endFakeDrag()
        waitFor("swiped") { main.binding.pager.currentItem != before && main.binding.pager.scrollState == 0 }
    }

    @Test
    fun returningUserSeesTheCategorysCardsOnTheTheme() {
        prefs.swipeTutorPassed = true
        val main = openMain()
        val state = state(main)
        val theme = state.theme as Theme.ServerTheme
        val title = card(main)!!.binding.tvTitle
        assertEquals(state.items.first().affirmation.text, title.text.toString())
        assertEquals(Color.parseColor(theme.fontColor), title.currentTextColor)
        assertTrue(main.affirmationsAdapter.getItem(main.binding.pager.currentItem + 5) is HomeViewState.SubscribeState)
        assertTrue(main.affirmationsAdapter.getItem(main.binding.pager.currentItem + 4) is HomeViewState.AffirmationState)
    }

    @Test
    fun cardsFollowTheChosenCategory() {
        prefs.swipeTutorPassed = true
        val main = openMain()
        assertEquals(setOf("a1", "a2"), main.affirmationsAdapter.state.affirmations.map { it.affirmation.id }.toSet())
        runBlocking { main.viewModel.userRepository.saveCategoryId("calm") } // what choosing "calm" in Categories stores
        waitFor("the cards of the chosen category") {
            main.affirmationsAdapter.state.affirmations.map { it.affirmation.id }.toSet() == setOf("a5", "a6")
        }
    }

    @Test
    fun heartLikesTheAffirmation() {
        prefs.swipeTutorPassed = true
        val main = openMain()
        val id = state(main).items.first().affirmation.id
        card(main)!!.binding.ivHeart.performClick()

        waitFor("liked shown") {
            shadowOf(card(main)!!.binding.ivHeart.drawable).createdFromResId == R.drawable.ic_heart_liked
        }
        assertTrue(runBlocking { main.viewModel.affirmationsRepository.getFavorites() }.any { it.id == id })
        assertTrue(events.any { it.name == "gen_click_like_affirmation" && it.params.getString("affirmation_id") == id })
    }

    @Test
    fun shareOffersTheCardAsAPicture() {
        prefs.swipeTutorPassed = true
        val main = openMain()
        card(main)!!.binding.ivShare.performClick()

        var chooser: Intent? = null
        waitFor("chooser") { chooser = shadowOf(main).nextStartedActivity; chooser != null }
        assertEquals(Intent.ACTION_CHOOSER, chooser!!.action)
        val uri = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals(app.getString(R.string.file_provider_authority), uri.authority)
        val picture = BitmapFactory.decodeFile(File(app.cacheDir, "images/image.jpg").path)
        assertTrue(picture.width > 0 && picture.height > 0)
        assertTrue(main.binding.btnThemes.isEnabled)
    }

    @Test
    fun crownAndSubscribeCardOpenThePaywall() {
        prefs.swipeTutorPassed = true
        val main = openMain()
        main.binding.btnSubscribe.performClick()
        var paywall: Intent? = null
        waitFor("paywall from the crown") { paywall = shadowOf(main).nextStartedActivity; paywall != null }
        assertEquals(SubscriptionActivity::class.java.name, paywall!!.component!!.className)

        main.binding.pager.setCurrentItem(main.binding.pager.currentItem + 5, false)
        waitFor("subscribe card") { main.findViewById<View>(R.id.llPerks) != null }
        ((main.binding.pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(main.binding.pager.currentItem)
            as PerksViewHolder).binding.btnSubscribe.performClick()
        waitFor("paywall from the card") { paywall = shadowOf(main).nextStartedActivity; paywall != null }
        assertEquals(SubscriptionActivity::class.java.name, paywall!!.component!!.className)
    }

    @Test
    fun swipesAreTrackedAndShownCardsRecorded() {
        prefs.swipeTutorPassed = true
        val main = openMain()
        val first = (main.affirmationsAdapter.getItem(main.binding.pager.currentItem) as HomeViewState.AffirmationState).affirmation.id
        swipe(main)
        val shown = (main.affirmationsAdapter.getItem(main.binding.pager.currentItem) as HomeViewState.AffirmationState)
            .affirmation.id

        waitFor("swipe tracked") { events.any { it.name == "main_swipe" && it.params.getString("affirmation_id") == shown } }
        waitFor("shown cards recorded") {
            runBlocking { main.viewModel.affirmationsRepository.loadAffirmations() }.map { it.id }.containsAll(listOf(first, shown))
        }
    }

    @Test
    fun firstRunShowsTheSwipeTutorialUntilTheFirstSwipe() {
        // the tutorial's animation repeats: frames only as the clock moves, not all at once
        ShadowChoreographer.setPaused(true)
        val main = openMain()
        waitFor("tutorial shown") { main.binding.tutorView.visibility == View.VISIBLE && main.animator != null }
        swipe(main)
        waitFor("tutorial passed") { prefs.swipeTutorPassed && main.binding.tutorView.visibility == View.GONE }
    }

    @Test
    fun notificationsPopupAfterTheFirstSwipesOnce() {
        prefs.swipeTutorPassed = true
        openMain().finish()
        val main = start(Intent(app, MainActivity::class.java).putExtra("source", LaunchState.FirstLaunchState.INSTANCE))
        repeat(3) { swipe(main) }

        waitFor("popup") { main.supportFragmentManager.fragments.any { it is SourceDialogFragment } }
        assertTrue(prefs.notificationsPopupMainShown)
    }

    @Test
    fun reminderOpensAtItsAffirmation() {
        prefs.swipeTutorPassed = true
        val reminders = (app.generatedComponent() as AppComponent).settingsStoreProvider.get()
        runBlocking {
            reminders.saveReminder(SaveReminderRequest("r1", listOf("calm"), LocalTime.of(9, 0), LocalTime.of(13, 0),
                3, LocalDateTime.now(), true, emptyList(), "ding"))
        }
        val main = openMain(NavigationTarget.Reminder("r1", "a6"))

        assertEquals("a6", state(main).items.first().affirmation.id)
        assertEquals("a6", (main.affirmationsAdapter.getItem(main.binding.pager.currentItem) as HomeViewState.AffirmationState).affirmation.id)
    }
}
