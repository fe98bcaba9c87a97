/*
 * Holds the settings state and auth messages as shared flows for the settings screen. Its initial
 * work is done by initSettings, which is launched once from init with this view model. The mutable
 * flows are public, which lets code outside the class emit into them.
 */
package com.cyrirel.manifest.ui.sections.profile.general

import app.user.UserRepository
import app.user.AuthState
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.config.AnalyticsTracker
import app.settings.feedback.initSettings

class GeneralSettingsViewModel(
    val userRepository: UserRepository,
    val analytics: AnalyticsTracker
) : BaseViewModel() {

    val mutableSettings = createChannel<GeneralSettingsState>()
    val settings: Flow<GeneralSettingsState> = mutableSettings.asSharedFlow()

    /**
     * With default arguments there is no replay, so messages emitted while nothing is collecting
     * are lost.
     */
    val mutableMessages = MutableSharedFlow<AuthState>()
    val messages: Flow<AuthState> = mutableMessages.asSharedFlow()

    init {
        viewModelScope.launch { initSettings(this@GeneralSettingsViewModel) }
    }

}
