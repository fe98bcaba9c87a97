package com.cyrirel.panda.sdk.data.subscriptions

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.cyrirel.panda.sdk.data.subscriptions.local.PurchaseEntity
import com.cyrirel.panda.sdk.data.subscriptions.rest.SendPurchaseRequest
import com.cyrirel.panda.sdk.data.subscriptions.rest.SubscriptionStateResponse
import com.cyrirel.panda.sdk.domain.subscriptions.Subscription
import com.cyrirel.panda.sdk.domain.subscriptions.SubscriptionState
import com.cyrirel.panda.sdk.domain.subscriptions.SubscriptionStatus
import com.cyrirel.panda.sdk.domain.subscriptions.Subscriptions

class PurchasesMapper {

    fun mapPurchase(purchase: Purchase, @BillingClient.SkuType skuType: String): PurchaseEntity =
        PurchaseEntity(
            productId = purchase.skus.firstOrNull(),
            orderId = purchase.orderId,
            purchaseToken = purchase.purchaseToken,
            purchaseType = if (skuType == BillingClient.SkuType.SUBS) TYPE_SUBSCRIPTION else TYPE_IN_APP,
            synced = false
        )

    fun mapRequest(purchase: PurchaseEntity): SendPurchaseRequest =
        SendPurchaseRequest(purchase.productId, purchase.orderId, purchase.purchaseToken, purchase.purchaseType)

    fun mapState(response: SubscriptionStateResponse): SubscriptionState =
        SubscriptionState(
            status = if (response.status == STATUS_SUCCESS) SubscriptionStatus.Success else SubscriptionStatus.Empty,
            subscriptions = Subscriptions(
                android = mapItems(response.subscriptions?.android),
                ios = mapItems(response.subscriptions?.ios),
                web = mapItems(response.subscriptions?.web)
            )
        )

    private fun mapItems(items: List<SubscriptionStateResponse.Item>?): List<Subscription> =
        items.orEmpty().map { Subscription(it.id, it.productId) }

    companion object {
        const val TYPE_IN_APP = 0
        const val TYPE_SUBSCRIPTION = 1
        private const val STATUS_SUCCESS = "success"
    }
}
