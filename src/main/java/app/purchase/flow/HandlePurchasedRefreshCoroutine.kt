package app.purchase.flow

import com.cyrirel.manifest.ui.sections.subscription.SubscriptionViewModel

/**
 * Called after subscription was activated.
 * Clear local cached data
 */
internal suspend fun SubscriptionViewModel.handlePurchasedRefreshCoroutine() {
    userRepository.clearLocalData()
}
