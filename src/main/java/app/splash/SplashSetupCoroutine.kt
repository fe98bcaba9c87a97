/*
 * Logs a push-opened analytics event for a splash launched from a reminder, after loading the
 * affirmation's category and the reminder on the IO dispatcher; no event is logged when the
 * reminder lookup returns null.
 */
package app.splash

import analytics.events.GenPushOpenedEvent
import app.helpers.AppHelpers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SplashSetupCoroutine(private val viewModel: SplashViewModel) {
    suspend operator fun invoke() {
        with(viewModel) {
            // This cast throws ClassCastException unless splashSource is a Reminder, so callers
            // must check the source first; it then smart-casts the uses below.
            splashSource as NavigationTarget.Reminder
            val category = withContext(Dispatchers.IO) {
                affirmationsRepository.getCategory(splashSource.affirmationId)
            }
            withContext(Dispatchers.IO) {
                getReminderOrNull(splashSource.reminderId)
            }?.let {
                splashAnalytics.analytics.logEvent(
                    GenPushOpenedEvent(
                        splashSource.affirmationId,
                        AppHelpers.describeSource(category),
                        AppHelpers.describeSelection(it)
                    )
                )
            }
        }
    }
}
