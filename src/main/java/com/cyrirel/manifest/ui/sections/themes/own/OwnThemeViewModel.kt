/*
 * Holds the preview screen's dependencies and exposes two read-only shared flows backed by mutable
 * ones. At construction it hands itself to an init coroutine in viewModelScope, so that work is
 * cancelled when the view model is cleared.
 */
package com.cyrirel.manifest.ui.sections.themes.own

import base.BaseViewModel
import categories.AffirmationsRepository
import app.config.AnalyticsTracker
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import app.theme.own.OwnThemeState
import app.theme.own.ThemeViewModelInitCoroutine
import app.affirmations3.CurrentThemeResolver
import app.user.UserRepository

class OwnThemeViewModel(
    val userRepository: UserRepository,
    val affirmationsRepository: AffirmationsRepository,
    val image: String,
    val analytics: AnalyticsTracker,
    val getCurrentTheme: CurrentThemeResolver
) : BaseViewModel() {

    /**
     * With replay set to 1, a collector that subscribes late still receives the latest
     * OwnThemeState.
     */
    val mutableEvents = MutableSharedFlow<OwnThemeState>(replay = 1)
    val events: Flow<OwnThemeState> = mutableEvents.asSharedFlow()

    /**
     * This flow has no replay or buffer, so a value emitted while nothing is collecting is
     * dropped.
     */
    val mutableState = MutableSharedFlow<Unit>()
    val state: Flow<Unit> = mutableState.asSharedFlow()

    init {
        viewModelScope.launch { ThemeViewModelInitCoroutine(this@OwnThemeViewModel).execute() }
    }

}
