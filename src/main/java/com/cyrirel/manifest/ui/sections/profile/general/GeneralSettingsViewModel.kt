package com.cyrirel.manifest.ui.sections.profile.general

import app.user.UserRepository
import app.user.AuthState
import androidx.lifecycle.viewModelScope
import com.cyrirel.manifest.ui.common.BaseViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.config.AnalyticsTracker

class GeneralSettingsViewModel(
    private val userRepository: UserRepository,
    val analytics: AnalyticsTracker
) : BaseViewModel() {

    private val mutableSettings = createChannel<GeneralSettingsState>()
    val settings: Flow<GeneralSettingsState> = mutableSettings.asSharedFlow()

    private val mutableMessages = MutableSharedFlow<AuthState>()
    val messages: Flow<AuthState> = mutableMessages.asSharedFlow()

    init {
        viewModelScope.launch {
            userRepository.onUserChanges()
                .catch { emit(AuthState()) }
                .collectLatest {
                    mutableSettings.emit(GeneralSettingsState(it))
                }
        }
    }

}
