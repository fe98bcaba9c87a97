/*
 * Tracks the restore tap, wraps the IO-dispatched restore request in loading on and off, then
 * emits a buy event if nothing came back or completes the first restored sku.
 */
package app.purchase.flow

import app.subscription2.Product
import app.analytics2.SubsClickRestorePurchasesEvent
import com.cyrirel.manifest.ui.sections.subscription.SubscriptionViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import extensions.analyticsName as describe

/**
 * Called when the user clicks on restore.
 */
internal suspend fun SubscriptionViewModel.restoreClickCoroutine(
) {
    // tracking
    savedStateHandle.tracker.trackEvent(
        SubsClickRestorePurchasesEvent("", savedStateHandle.origin.describe())
    )

    // request restore
    mutableLoading.emit(true)
    val purchases = withContext(Dispatchers.IO) {
        restorePurchasesCoroutine()
    }
    mutableLoading.emit(false)

    // complete for found one
    if (purchases.isEmpty()) {
        // A failed restore also yields an empty list, so it lands here too.
        mutableBuyEvents.emit(Unit)
    } else {
        userRepository.subscriptionPurchased()
        purchaseSku(
            Product.findById(purchases.first())
        )
    }
}
