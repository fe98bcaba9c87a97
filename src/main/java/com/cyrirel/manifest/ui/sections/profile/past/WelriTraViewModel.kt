/*
 * Keeps the state and subscription-screen flows for the affirmations list. `welriTraInit` is
 * launched in `viewModelScope` when the view model is built. That job and its callers push state
 * and paywall requests through the mutable flows exposed here. The activity collects both.
 */
package com.cyrirel.manifest.ui.sections.profile.past

import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.config.AnalyticsTracker
import app.extensions.createSharedFlow
import app.welritra.WelriTraState
import app.purchase.flow.SubscriptionScreenAction
import app.user.UserRepository
import categories.AffirmationsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import app.welritra.welriTraInit

class WelriTraViewModel(
    val affirmationsRepository: AffirmationsRepository,
    val userRepository: UserRepository,
    val analytics: AnalyticsTracker
) : BaseViewModel() {
    val mutableState: MutableSharedFlow<WelriTraState> = createSharedFlow(0, 1)
    /**
     * A read-only view, so collectors of `state` cannot emit into it.
     */
    val state: Flow<WelriTraState> = mutableState.asSharedFlow()

    /**
     * No replay or buffer: an emit waits for the collectors, and an action sent while none is
     * collecting is lost.
     */
    private val mutableSubscriptionEvents: MutableSharedFlow<SubscriptionScreenAction> =
        MutableSharedFlow()
    val subscriptionEvents: Flow<SubscriptionScreenAction> = mutableSubscriptionEvents.asSharedFlow()

    /** The paywall openings the jobs ask for. */
    val screenActions: MutableSharedFlow<SubscriptionScreenAction> get() = mutableSubscriptionEvents
    val analyticsTracker: AnalyticsTracker get() = analytics

    /**
     * Started in `viewModelScope`, so the init work stops when the view model is cleared.
     */
    init {
        viewModelScope.launch {
            welriTraInit()
        }

    }
}
