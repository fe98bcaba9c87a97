/*
 * Maps the first SKU of the first purchased item to a product, logs it, and starts the view
 * model's handlePurchased in its own coroutine.
 */
package com.cyrirel.manifest.ui.sections.subscription

import androidx.lifecycle.viewModelScope
import billing.BillingUpdate
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import logging.Logger
import products.SubscriptionProduct

class SubscriptionPurchaseCollector(private val activity: SubscriptionActivity) :
    FlowCollector<BillingUpdate.PurchasesUpdated> {
    override suspend fun emit(value: BillingUpdate.PurchasesUpdated) {
        val viewModel = activity.getViewModel()
        // first() throws if the update carries no purchases, or if the first purchase has no SKUs.
        val sku = value.purchases.first().skus.first()
        val product = SubscriptionProduct.findById(sku)
        Logger.info("purchase bought $product")
        // emit returns without waiting for this coroutine, and a failure in handlePurchased is
        // only logged.
        viewModel.viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            Logger.error(throwable)
        }) {
            viewModel.handlePurchased(product)
        }
        Logger.info("doOnNext $value")
    }
}
