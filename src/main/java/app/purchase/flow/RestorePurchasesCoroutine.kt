package app.purchase.flow

import com.cyrirel.manifest.ui.sections.subscription.SubscriptionViewModel

/**
 * Implements the logic to get purchased skus.
 * On failure the error is logged and an empty list is returned.
 */
internal suspend fun SubscriptionViewModel.restorePurchasesCoroutine(): List<String> = try {
    userRepository.restorePurchases()
} catch (e: Exception) {
    timber.log.Timber.e(e)
    emptyList()
}
