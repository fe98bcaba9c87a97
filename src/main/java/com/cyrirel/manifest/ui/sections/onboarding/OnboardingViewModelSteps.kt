package com.cyrirel.manifest.ui.sections.onboarding

import app.analytics.EventTracker
import app.onboarding.AnalyticsHolder
import app.onboarding.OnboardingState
import kotlinx.coroutines.CoroutineScope

// The onboarding view model's steps as OnboardingStateCollector calls them; each runs the step
// coroutine beside it.

/** Steps that must not stop with the screen (terms accepted, the device's authorisation) run in the app's scope. */
val OnboardingViewModel.scope: CoroutineScope get() = appScope

val OnboardingViewModel.analytics: AnalyticsHolder get() = analyticsHolder

val AnalyticsHolder.tracker: EventTracker get() = analytics

suspend fun OnboardingViewModel.prepareFirstStep() = UserLoadingCoroutine(this)()

suspend fun OnboardingViewModel.onStart() = OnboardingStepsCoroutine(this)()

suspend fun OnboardingViewModel.fetchSubscriptionState() = SubscriptionStateCoroutine(this)()

suspend fun OnboardingViewModel.applyScheduleState(premium: Boolean, state: OnboardingState) =
    ReminderSaveCoroutine(this, premium, state)()

suspend fun OnboardingViewModel.applyPendingSubscription(isSubscribed: Boolean, state: OnboardingState) =
    ThemeSelectionCoroutine(this, isSubscribed, state)()
