/*
 * Holds the onboarding state and the dependencies the onboarding coroutines reach through it, and
 * starts processing when bind is called. Each OnboardingOption emitted on onboardingActions is
 * handed to an OnboardingStateCollector built around this model. State arrives as a mutable flow
 * and is exposed read-only as state, which a second coroutine collects with
 * IgnoringStateCollector. Steps travel on a separate shared flow that observers read through
 * stepFlow.
 */
package com.cyrirel.manifest.ui.sections.onboarding

import androidx.lifecycle.ViewModel
import app.analytics3.AnalyticsController
import app.helpers.CoroutineScopes
import app.onboarding.AnalyticsHolder
import app.onboarding.OnboardingOption
import app.onboarding.OnboardingState
import app.onboarding.OnboardingStep
import app.reminders.RemindersRepository
import app.reminders.sound.ChannelsProvider
import app.remote.UserRemoteDataSource
import app.user.UserRepository
import categories.AffirmationsRepository
import categories.GetSortedCategories
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import java.time.Clock

class OnboardingViewModel(
    val _state: MutableStateFlow<OnboardingState>,
    val onboardingActions: MutableSharedFlow<OnboardingOption>,
    val userRepository: UserRepository,
    val appScope: CoroutineScope,
    val remindersRepository: RemindersRepository,
    val sortedCategories: GetSortedCategories,
    val clock: Clock,
    val soundOptions: ChannelsProvider,
    val analyticsHolder: AnalyticsHolder,
    val affirmationsRepository: AffirmationsRepository,
    val analyticsController: AnalyticsController,
    val remoteDataSource: UserRemoteDataSource
) : ViewModel() {

    /**
     * Hides the setters of _state; collectors still get the current value first, because the
     * backing flow is a state flow.
     */
    val state: Flow<OnboardingState> = _state.asSharedFlow()
    /**
     * With no replay and no buffer, an emit with no collector is dropped, and with collectors it
     * suspends until each has taken the step.
     */
    val steps = MutableSharedFlow<OnboardingStep>()
    val stepFlow: Flow<OnboardingStep> = steps.asSharedFlow()

    /**
     * Each call launches a fresh pair of collectors in the view-model scope, so calling it twice
     * makes every action reach two collectors; both run until that scope is cancelled.
     */
    fun bind() {
        CoroutineScopes.forViewModel(this).launch {
            onboardingActions.collect(OnboardingStateCollector(this@OnboardingViewModel))
        }
        CoroutineScopes.forViewModel(this).launch {
            state.collect(IgnoringStateCollector())
        }
    }
}
