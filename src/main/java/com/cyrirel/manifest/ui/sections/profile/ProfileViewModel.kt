/*
 * Holds the profile screen's dependencies and two read-only event streams. It starts a loader in
 * viewModelScope as soon as it is constructed, passing the view model itself so the loader can
 * emit through the mutable streams.
 */
package com.cyrirel.manifest.ui.sections.profile

import app.config.AnalyticsTracker
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import app.profile.coroutines.SubscriptionUiState as ProfileEvent
import app.profile.coroutines.ProfileStateLoader
import app.user.UserRepository
import app.helpers.AppHelpers.createChannel

class ProfileViewModel(
    val userRepository: UserRepository,
    val analytics: AnalyticsTracker
) : BaseViewModel() {

    val mutableEvents = createChannel<ProfileEvent>(0, 1)
    val events = mutableEvents.asSharedFlow()
    /**
     * With no replay or buffer, emit suspends until subscribers take the value and drops it when
     * there are none.
     */
    val mutableActions = MutableSharedFlow<Unit>()
    val actions = mutableActions.asSharedFlow()

    init {
        viewModelScope.launch { ProfileStateLoader(this@ProfileViewModel)() }
    }
}
