/*
 * Runs the splash screen's launch logic. bind loads affirmations in the background and reads the
 * user. Users who passed onboarding get a paywall launch state; everyone else gets a finish signal
 * after about one second. The init block starts setup work on appScope, which outlives this view
 * model.
 */
package app.splash

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics.events.GenAppLaunchEvent
import app.affirmations3.HandlePaidContent
import app.affirmations3.LaunchState
import app.config.AnalyticsTracker
import app.state.AppPreferences
import app.reminders.GetReminderOrNull
import app.user.UserRepository
import categories.AffirmationsRepository
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import timber.log.Timber

class SplashViewModel(
    val affirmationsRepository: AffirmationsRepository,
    val appScope: CoroutineScope,
    val userRepository: UserRepository,
    val handlePaidContent: HandlePaidContent,
    val splashSource: NavigationTarget,
    val splashAnalytics: AnalyticsTracker,
    val preferences: AppPreferences,
    val getReminderOrNull: GetReminderOrNull
) : ViewModel() {

    /**
     * The flow has no replay or buffer, so an emit with no active collector is dropped; the screen
     * must collect before calling bind.
     */
    val finishChannel = MutableSharedFlow<Unit>()
    val finishFlow = finishChannel.asSharedFlow()

    val paywallChannel = MutableSharedFlow<LaunchState>()
    val paywallFlow = paywallChannel.asSharedFlow()

    init {
        // Only reminder launches start SplashSetupCoroutine, while the second-stage coroutine
        // below starts for every source.
        if (splashSource is NavigationTarget.Reminder) {
            appScope.launch { SplashSetupCoroutine(this@SplashViewModel)() }
        }

        // The fresh SupervisorJob becomes this coroutine's parent instead of appScope's job, so
        // its failure does not cancel appScope's other children.
        appScope.launch(
            SupervisorJob() + Dispatchers.Default,
            block = { SplashSecondStageCoroutine(this@SplashViewModel)() }
        )
    }

    // Error handling
    class ErrorHandler(key: CoroutineExceptionHandler.Key) :
        AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Timber.e(exception)
        }
    }

    // Binding
    fun bind() {
        // Catch errors
        val exceptionHandler = ErrorHandler(CoroutineExceptionHandler.Key)

        // Uncaught failures here are logged, not thrown, and the same handler goes to the appScope
        // launch so loadAll errors are logged too; loadAll is never awaited.
        viewModelScope.launch(exceptionHandler) {
            appScope.launch(exceptionHandler + Dispatchers.Default) {
                affirmationsRepository.loadAll()
            }

            val user = withContext(Dispatchers.Default) {
                userRepository.getUser()
            }

            // A missing user counts as not having passed onboarding
            val requiresDebounce =
                user?.onboardingPassed == true

            if (requiresDebounce) {
                // This runs only for onboarded users, so after four earlier counted launches the
                // value becomes 5 and is logged as "5".
                preferences.appLaunchCount++
                val appLaunchCount = preferences.appLaunchCount
                splashAnalytics.analytics.logEvent(GenAppLaunchEvent(appLaunchCount.toString()))

                if (!userRepository.isSubscriptionStateFetched()) {
                    // The wait is capped at 1500 ms, but the launched job has its own
                    // SupervisorJob, so a timeout only ends the wait while fetching and
                    // handlePaidContent keep running.
                    withTimeoutOrNull(1500) {
                        appScope.launch(SupervisorJob() + Dispatchers.Default) {
                            withContext(Dispatchers.Default) {
                                userRepository.fetchSubscriptionState()
                                handlePaidContent.invoke()
                            }
                        }.join()
                    }
                }
            }

            // Sync the purchases with the subscription server
            appScope.launch(SupervisorJob() + Dispatchers.Default) {
                // This job is not joined, so the emit below never waits for the sync.
                withContext(Dispatchers.Default) {
                    userRepository.syncSubscriptionState()
                }
            }

            if (requiresDebounce) {
                paywallChannel.emit(LaunchState.SplashState(splashSource))
            } else {
                // Missing or non-onboarded users stay on the splash for about one second before
                // finishing.
                withContext(Dispatchers.IO) {
                    // Short splash delay
                    delay(1000)
                }
                finishChannel.emit(Unit)
            }
        }
    }
}
