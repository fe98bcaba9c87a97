package app.purchase.flow

import app.subscription2.Product
import analytics.events.GenSuccessSubscriptionEvent
import com.cyrirel.manifest.ui.sections.subscription.SubscriptionViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import extensions.analyticsName as describe

/**
 * Called after subscription was activated.
 * Refreshes local data and config and tracks the purchase
 */
internal suspend fun SubscriptionViewModel.handlePurchasedCoroutine(
    sku: Product
) {
    withContext(Dispatchers.IO) {
        handlePurchasedRefreshCoroutine()
    }
    val config = withContext(Dispatchers.IO) {
        handlePurchasedConfigCoroutine()
    }
    val prices = config.pricing
    savedStateHandle.tracker.trackEvent(
        GenSuccessSubscriptionEvent(sku.id, savedStateHandle.origin.describe(), "")
    )
    // configured price for the sku, falling back to the product price
    val value = prices[sku.id] ?: sku.price
    savedStateHandle.purchaseTracker.log(sku, value)

    if (source != SubscriptionScreenAction.DismissPaywallAction.instance) {
        mutableSubscribed.emit(true)
    } else {
        withContext(Dispatchers.IO) {
            handlePurchasedFinishCoroutine()
        }
        savedStateHandle.markPurchased(sku)
        mutableRestoreEvents.emit(Unit)
    }
}
