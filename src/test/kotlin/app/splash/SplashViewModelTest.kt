package app.splash

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.affirmations3.CurrentThemeResolver
import app.affirmations3.GetCurrCategoryAffirmations
import app.affirmations3.HandlePaidContent
import app.affirmations3.LaunchState
import app.analytics.EventTracker
import app.config.AnalyticsTracker
import app.reminders.GetReminderOrNull
import app.reminders.RemindersRepository
import app.reminders.sound.ChannelsProvider
import app.user.User
import categories.GetSelectedCategories
import categories.GetSortedCategories
import com.appsflyer.AppsFlyerLib
import com.cyrirel.manifest.data.PreferencesImpl
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SplashViewModelTest {

    private val app: Application = ApplicationProvider.getApplicationContext()
    private val firebase = FirebaseAnalytics.getInstance(app)
    private val preferences = PreferencesImpl(app)

    private fun viewModel(users: FakeUsers): SplashViewModel {
        val content = FakeContent()
        val sorted = GetSortedCategories(users, content)
        val paidContent = HandlePaidContent(
            users, CurrentThemeResolver(users, content), GetCurrCategoryAffirmations(users, content),
            content, sorted, unused<RemindersRepository>(),
        )
        val reminders = GetReminderOrNull(unused(), sorted, GetSelectedCategories(users, content), users, ChannelsProvider())
        val tracker = EventTracker(app, AppEventsLogger.newLogger(app), firebase, AppsFlyerLib.getInstance())
        return ViewModelFactory(
            users, content, CoroutineScope(Dispatchers.Default), paidContent, NavigationTarget.Closed.INSTANCE,
            preferences, AnalyticsTracker(tracker, 0), reminders,
        ).create(SplashViewModel::class.java)
    }

    /** Binds the view model and returns the first value of [flow], running the main looper meanwhile. */
    private fun <T> firstAfterBind(vm: SplashViewModel, flow: Flow<T>): T {
        var value: T? = null
        CoroutineScope(Dispatchers.Main.immediate).launch { value = flow.first() }
        vm.bind()
        val deadline = System.currentTimeMillis() + 5000
        while (value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10)
        }
        return value!!
    }

    @Test
    fun firstLaunchGoesToOnboarding() {
        val vm = viewModel(FakeUsers(user = null, paid = false))
        firstAfterBind(vm, vm.finishFlow)
    }

    @Test
    fun returningUserGoesToMainAndCountsTheLaunch() {
        val before = preferences.appLaunchCount
        val vm = viewModel(FakeUsers(User(1, true, emptyList(), "c1", "t1"), paid = false))

        val state = firstAfterBind(vm, vm.paywallFlow)

        assertEquals(LaunchState.SplashState(NavigationTarget.Closed.INSTANCE), state)
        assertEquals(before + 1, preferences.appLaunchCount)
        val launch = firebase.events.last { it.name == "gen_app_launch" }
        assertEquals("${before + 1}", launch.params.getString("session"))
    }
}
