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
import paywall.PaywallOrigin
import app.themes.ThemeItem
import app.themes.ThemesState
import app.affirmations3.CurrentThemeResolver
import app.user.UserRepository

class ThemesViewModel constructor(
    private val affirmationsRepository: AffirmationsRepository,
    private val getCurrentTheme: CurrentThemeResolver,
    private val userRepository: UserRepository,
    val analytics: AnalyticsTracker
) : BaseViewModel() {


    private val mutableThemeSelection = MutableSharedFlow<ThemesState>(extraBufferCapacity = 1)
    val themeSelection: Flow<ThemesState> = mutableThemeSelection.asSharedFlow()

    private val mutablePickImageRequests = MutableSharedFlow<Unit>()
    val pickImageRequests: Flow<Unit> = mutablePickImageRequests.asSharedFlow()

    private val mutablePaywallRequests = MutableSharedFlow<PaywallOrigin>()
    val paywallRequests: Flow<PaywallOrigin> = mutablePaywallRequests.asSharedFlow()

    private val mutableApplyRequests = MutableSharedFlow<Unit>()
    val applyRequests: Flow<Unit> = mutableApplyRequests.asSharedFlow()

    val mutableThemeClicks = MutableSharedFlow<ThemeItem>(extraBufferCapacity = 1)

    val themeItems = MutableSharedFlow<List<ThemeItem>>()

    init {
        viewModelScope.launch {
            themeItems.emit(affirmationsRepository.getThemes())
        }
        viewModelScope.launch {
            mutableThemeSelection.emit(ThemesState(item = getCurrentTheme.invoke()))
        }
        viewModelScope.launch {
            mutableThemeClicks.collect { clicked ->
                mutableThemeSelection.emit(ThemesState(item = clicked))
            }
        }
        viewModelScope.launch {
            val subscribed = userRepository.isSubscribed()
            mutableThemeSelection.emit(ThemesState(subscribed = subscribed))
        }
    }

    fun applyTheme() {
        viewModelScope.launch {
            mutableApplyRequests.emit(Unit)
        }
    }

    fun onThemesShown(themes: List<ThemeItem>) {
        viewModelScope.launch {
            analytics.trackThemesShown(themes)
        }
    }

    fun clear() {
    }
}
