package app.purchase.flow

import com.cyrirel.manifest.ui.sections.subscription.SubscriptionViewModel

/**
 * Resets and then completes the onboarding
 */
internal suspend fun SubscriptionViewModel.purchaseBoughtSyncCoroutine() {
    userRepository.resetOnboarding()
    userRepository.completeOnboarding()
}
