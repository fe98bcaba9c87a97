/*
 * Keeps analytics in step with the user's agreement along two paths. On app creation it collects
 * the repository's outcome flow on the IO dispatcher, mapped to booleans, and passes each change
 * to the controller. On each resume it applies the stored terms flag again.
 */
package com.cyrirel.manifest.ui.gdpr

import app.analytics3.AnalyticsController
import app.analytics3.AnalyticsLifecycleObserver
import analytics.ForwardingCollector
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import app.state.AppPreferences
import app.user.UserRepository

class AgreementObserverImpl(
    private val appScope: CoroutineScope,
    private val userRepository: UserRepository,
    val analyticsController: AnalyticsController,
    private val preferences: AppPreferences
) : AnalyticsLifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun appCreated() {
        appScope.launch(Dispatchers.IO) {
            // distinctUntilChanged drops repeats. Two Success outcomes in a row give one true, so
            // analytics is enabled once. Later Success outcomes do nothing until a non-Success
            // outcome arrives.
            val flow = AgreementFlow(userRepository.observeOutcome()).distinctUntilChanged()
            flow.collect(
                ForwardingCollector(AgreementChangeCollector(this@AgreementObserverImpl))
            )
        }
    }

    /**
     * This runs separately from the flow collection. Whichever one runs last decides the
     * controller's state.
     */
    override fun onAppResumed() {
        val termsAccepted = preferences.termsAccepted
        if (termsAccepted) {
            analyticsController.enableAnalytics()
        } else if (!termsAccepted) {
            analyticsController.disableAnalytics()
        }
    }
}
