package app.purchase.flow

import app.subscription2.Product
import app.analytics2.SubsClickRestorePurchasesEvent
import com.cyrirel.manifest.ui.sections.subscription.SubscriptionViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tracking.describe

/**
 * Called when the user clicks on restore.
 */
internal suspend fun SubscriptionViewModel.restoreClickCoroutine(
) {
    // tracking
    savedStateHandle.tracker.trackEvent(
        SubsClickRestorePurchasesEvent(periodicity = "", trigger = savedStateHandle.origin.describe())
    )

    // request restore
    mutableSubscribed.emit(true)
    val purchases = withContext(Dispatchers.IO) {
        restorePurchasesCoroutine()
    }
    mutableSubscribed.emit(false)

    // complete for found one
    if (purchases.isEmpty()) {
        mutableBuyEvents.emit(Unit)
    } else {
        userRepository.subscriptionPurchased()
        purchaseSku(
            Product.findById(purchases.first())
        )
    }
}
