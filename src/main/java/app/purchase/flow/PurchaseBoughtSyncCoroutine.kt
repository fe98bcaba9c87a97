package app.purchase.flow

import com.cyrirel.manifest.ui.sections.subscription.SubscriptionViewModel

/**
 * Marks the purchase locally, then syncs it with the subscription server
 */
internal suspend fun SubscriptionViewModel.purchaseBoughtSyncCoroutine() {
    userRepository.subscriptionPurchased()
    userRepository.syncSubscriptionState()
    userRepository.fetchSubscriptionState()
}
