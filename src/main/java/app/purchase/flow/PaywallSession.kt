package app.purchase.flow

import androidx.lifecycle.SavedStateHandle
import app.analytics.EventTracker
import app.subscription2.Product

/**
 * What the paywall's view model keeps for one opening of the screen (its `savedStateHandle`): the
 * origin it was opened from, its trackers, the chosen product and the product bought.
 */
class PaywallSession(
    val eventTracker: EventTracker,
    val origin: SubscriptionScreenAction,
    val purchaseTracker: PurchaseValueTracker,
    private val handle: SavedStateHandle,
) {
    val tracker: EventTracker get() = eventTracker

    val screenAction: SubscriptionScreenAction get() = origin

    /** The product the screen has selected; Continue buys it. */
    var value: Product?
        get() = handle.get<String>(KEY_PRODUCT)?.let { Product.findById(it) }
        set(product) = handle.set(KEY_PRODUCT, product?.id)

    /** Keeps the product bought on this screen (null: none). */
    fun setState(sku: Product?) {
        handle.set(KEY_PURCHASED, sku?.id)
    }

    fun markPurchased(sku: Product) {
        setState(sku)
    }

    private companion object {
        const val KEY_PRODUCT = "product"
        const val KEY_PURCHASED = "purchased"
    }
}
