package app.purchase.flow

import com.cyrirel.manifest.ui.sections.subscription.SubscriptionViewModel

/**
 * Called after subscription was activated.
 * Reload the subscription state
 */
internal suspend fun SubscriptionViewModel.handlePurchasedFinishCoroutine() {
    loadSubscriptionState()
}
