package com.cyrirel.manifest.ui.sections.debug

import androidx.lifecycle.viewModelScope
import app.state.AppPreferences
import app.user.UserRepository
import base.BaseViewModel
import com.cyrirel.panda.sdk.Panda
import fenmevik.DebugInfo
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class DebugViewModel(
    internal val userRepository: UserRepository,
    private val preferences: AppPreferences
) : BaseViewModel() {

    /**
     * With replay = 1, a collector that subscribes after the emit (a recreated activity) still gets it; the one
     * buffer slot lets emit return without waiting for a slow collector.
     */
    val events = MutableSharedFlow<DebugInfo>(replay = 1, extraBufferCapacity = 1)

    init {
        // Runs once per ViewModel, so the info is not reloaded when the activity is recreated on
        // rotation.
        viewModelScope.launch {
            val user = userRepository.getAuthState()
            val subscription = userRepository.getSettings()
            events.emit(
                DebugInfo(
                    user = user,
                    pandaUserId = Panda.getPandaUserId(),
                    subscription = subscription,
                    conversionData = preferences.getConversionData(),
                    fbc = preferences.getFbc(),
                    fbp = preferences.getFbp()
                )
            )
        }
    }
}
