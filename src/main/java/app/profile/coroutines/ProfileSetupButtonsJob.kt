/*
 * Shows the subscribe button only while the latest subscription UI state says the user is not
 * subscribed, reading those states from the view model's events flow. The collector counts
 * emissions so the first state appears without animation and later changes animate. invoke
 * suspends until the events flow completes or its coroutine is cancelled.
 */
package app.profile.coroutines

import app.helpers.setVisible
import com.cyrirel.manifest.ui.sections.profile.ProfileActivity
import androidx.transition.TransitionManager
import kotlinx.coroutines.flow.FlowCollector

class ProfileSetupButtonsJob(private val activity: ProfileActivity) {

    class SubscribeButtonCollector(private val activity: ProfileActivity) :
        FlowCollector<SubscriptionUiState> {

        var index = 0

        override suspend fun emit(value: SubscriptionUiState) {
            // Post-increment: the first state sees 0 and skips the animation, the second sees 1.
            // After Int.MAX_VALUE emissions the counter wraps negative and the check below throws.
            val current = index++
            if (current < 0) {
                throw ArithmeticException("Index overflow has happened")
            }
            // Only animate layout changes after the initial state has been shown
            if (current > 0) {
                // A null transition makes TransitionManager use its default transition for the
                // visibility change below.
                TransitionManager.beginDelayedTransition(activity.binding.root, null)
            }
            activity.binding.btnSubscribe.setVisible(!value.isSubscribed)
        }
    }

    suspend operator fun invoke() {
        activity.viewModel.events.collect(SubscribeButtonCollector(activity))
    }
}
