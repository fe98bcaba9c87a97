/*
 * Feeds the repository's subscription stream into the view model's mutableEvents.
 * SubscriptionStateMapper turns each raw state into a SubscriptionUiState before the inner
 * collector forwards it.
 */
package app.profile.coroutines

import com.cyrirel.manifest.ui.sections.profile.ProfileViewModel
import kotlinx.coroutines.flow.FlowCollector

class ProfileStateLoader(private val viewModel: ProfileViewModel) {

    class ProfileStateCollector(private val viewModel: ProfileViewModel) :
        FlowCollector<SubscriptionUiState> {

        override suspend fun emit(value: SubscriptionUiState) {
            viewModel.mutableEvents.emit(value)
        }
    }

    suspend operator fun invoke() {
        // Collection lasts until the repository flow completes or the coroutine is cancelled.
        viewModel.userRepository.observeSubscription()
            .collect(SubscriptionStateMapper(ProfileStateCollector(viewModel)))
    }
}
