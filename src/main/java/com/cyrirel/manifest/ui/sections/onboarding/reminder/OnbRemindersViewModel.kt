/*
 * Turns the onboarding state into a single ReminderUiState carrying its schedule, which the
 * fragment reads through actionFlow.
 */
package com.cyrirel.manifest.ui.sections.onboarding.reminder

import androidx.lifecycle.viewModelScope
import app.helpers.AppHelpers
import app.onboarding.AnalyticsHolder
import app.onboarding.OnboardingOption
import app.onboarding.OnboardingState
import app.onboarding.reminders.ReminderUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import base.BaseViewModel

class OnbRemindersViewModel(
    val onboardingState: MutableStateFlow<OnboardingState>,
    val onboardingActions: MutableSharedFlow<OnboardingOption>,
    val analytics: AnalyticsHolder
) : BaseViewModel() {

    val actionChannel = AppHelpers.createChannel<ReminderUiState>(0, 1)
    /**
     * The same channel object, exposed as a read-only Flow so collectors cannot emit into it.
     */
    val actionFlow: Flow<ReminderUiState> = actionChannel

    init {
        // Publish the schedule taken from the first onboarding state
        viewModelScope.launch {
            // A MutableStateFlow always holds a value, so first() returns the current state at
            // once; later state changes are not forwarded.
            val value = onboardingState.first()
            actionChannel.emit(ReminderUiState(value.scheduleState))
        }
    }
}
