/*
 * Holds theme-screen state in shared flows that ThemesActivity collects. On creation it starts
 * three concurrent loading and observing coroutines in viewModelScope. It also forwards
 * visible-item reports and apply requests from the activity as coroutines.
 */
package com.cyrirel.manifest.ui.sections.themes

import categories.AffirmationsRepository
import app.config.AnalyticsTracker
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import app.purchase.flow.SubscriptionScreenAction as PaywallOrigin
import app.themes.loadThemeList
import app.themes.observeSubscriptionState
import app.themes.observeThemeNames
import app.themes.onItemsVisible
import app.themes.ThemeItem
import app.themes.ThemesState
import app.affirmations3.CurrentThemeResolver
import app.user.UserRepository

class ThemesViewModel constructor(
    val affirmationsRepository: AffirmationsRepository,
    val getCurrentTheme: CurrentThemeResolver,
    val userRepository: UserRepository,
    val analytics: AnalyticsTracker
) : BaseViewModel() {


    /**
     * replay = 1 keeps the latest state, so a collector that restarts after the activity stops
     * gets it at once.
     */
    val mutableThemeSelection = MutableSharedFlow<ThemesState>(replay = 1)
    val themeSelection: Flow<ThemesState> = mutableThemeSelection.asSharedFlow()

    private val mutablePickImageRequests = MutableSharedFlow<Unit>()
    val pickImageRequests: Flow<Unit> = mutablePickImageRequests.asSharedFlow()

    val mutableChosenTheme = MutableSharedFlow<PaywallOrigin>()
    val chosenTheme: Flow<PaywallOrigin> = mutableChosenTheme.asSharedFlow()

    val mutableApplyRequests = MutableSharedFlow<Unit>()
    val applyRequests: Flow<Unit> = mutableApplyRequests.asSharedFlow()

    val mutableSubscribeRequests = MutableSharedFlow<Unit>()
    val subscribeRequests: Flow<Unit> = mutableSubscribeRequests.asSharedFlow()

    /**
     * Also replays its last click to new collectors.
     */
    val mutableThemeClicks = MutableSharedFlow<ThemeItem>(replay = 1)

    /**
     * With no replay, values emitted while no collector is present are lost.
     */
    val themeItems = MutableSharedFlow<List<ThemeItem>>()

    init {
        // Each runs in its own coroutine, so one that suspends forever does not block the others;
        // all end when the view model is cleared.
        viewModelScope.launch {
            loadThemeList(this)
        }
        viewModelScope.launch {
            observeSubscriptionState()
        }
        viewModelScope.launch {
            observeThemeNames()
        }
    }

    fun applyTheme() {
        viewModelScope.launch {
            // The activity answers this by opening the image picker.
            mutableApplyRequests.emit(Unit)
        }
    }

    fun onThemesShown(themes: List<ThemeItem>) {
        viewModelScope.launch {
            onItemsVisible(themes)
        }
    }

    fun clear() {
    }
}
