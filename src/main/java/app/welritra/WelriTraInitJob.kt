/*
 * Keeps the screen state in step with the subscription: each state passes through a premium-change
 * filter, then AffirmationsMapper, then StateForwarder, which writes it into the view model's
 * mutable state.
 */
package app.welritra

import app.subscription2.AppSubscriptionState
import com.cyrirel.manifest.ui.sections.profile.past.WelriTraViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChangedBy

class WelriTraInitJob(
    private val viewModel: WelriTraViewModel
) {

    suspend operator fun invoke() = viewModel.userRepository.observeSubscription()
            .distinctUntilChangedBy(SubscriptionStateMapper)
            .collect(AffirmationsMapper(StateForwarder(viewModel), viewModel))

    /**
     * This is the key for distinctUntilChangedBy, so with the states premium, premium, free only
     * the first and third pass on.
     */
    private object SubscriptionStateMapper : (AppSubscriptionState) -> Boolean {
        override fun invoke(state: AppSubscriptionState) = state.isPremium()
    }

    private class StateForwarder(
        private val viewModel: WelriTraViewModel
    ) : FlowCollector<WelriTraState> {
        override suspend fun emit(value: WelriTraState) = viewModel.mutableState.emit(value)
    }

}
