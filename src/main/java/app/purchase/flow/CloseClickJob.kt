/*
 * Handles a close tap on the subscription screen: it logs an exit event, then either reports "not
 * subscribed" or, for the dismiss-paywall source, wipes local user data, clears saved state and
 * emits a restore event.
 */
package app.purchase.flow

import app.analytics2.SubsClickExitEvent
import app.helpers.AppHelpers
import com.cyrirel.manifest.ui.sections.subscription.SubscriptionViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object CloseClickJob {
    suspend fun run(viewModel: SubscriptionViewModel) {
        viewModel.savedStateHandle.run {
            eventTracker.trackEvent(SubsClickExitEvent("", AppHelpers.describeOrigin(screenAction)))
            // Any other source emits false and returns from run, so no data is cleared.
            if (viewModel.source != SubscriptionScreenAction.DismissPaywallAction.instance) {
                viewModel.mutableSubscribed.emit(false)
                return
            }
            // Local data is cleared on the IO dispatcher, and the state reset and restore event
            // come only after it finishes.
            withContext(Dispatchers.IO) {
                viewModel.userRepository.clearLocalData()
            }
            viewModel.savedStateHandle.setState(null)
            viewModel.mutableRestoreEvents.emit(Unit)
        }
    }
}
