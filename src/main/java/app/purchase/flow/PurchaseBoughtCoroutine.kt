/*
 * Emits loading, syncs subscription state on the IO dispatcher, then completes the purchase.
 */
package app.purchase.flow

import app.subscription2.Product
import com.cyrirel.manifest.ui.sections.subscription.SubscriptionViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Called after the purchase was processed.
 */
internal suspend fun SubscriptionViewModel.purchaseBoughtCoroutine(sku: Product) {
    purchaseBoughtLoadingCoroutine()

    withContext(Dispatchers.IO) {
        purchaseBoughtSyncCoroutine()
    }
    // Called only after both sync calls have returned.
    purchaseSku(sku)
}
