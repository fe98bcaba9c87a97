package app.purchase.flow

import com.cyrirel.manifest.ui.sections.subscription.SubscriptionViewModel

/**
 * Syncs the purchase with the subscription server, then takes the subscription state it answers:
 * only a purchase the server validated subscribes
 */
internal suspend fun SubscriptionViewModel.purchaseBoughtSyncCoroutine() {
    userRepository.syncSubscriptionState()
    userRepository.fetchSubscriptionState()
}
