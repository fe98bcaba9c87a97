package app.purchase.flow

import com.cyrirel.manifest.ui.sections.subscription.SubscriptionViewModel

/**
 * Mark in the state that the purchase is being processed
 */
internal suspend fun SubscriptionViewModel.purchaseBoughtLoadingCoroutine() {
    mutableLoading.emit(true)
}
