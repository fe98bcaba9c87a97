package com.cyrirel.panda.sdk.data.subscriptions.google

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.cyrirel.panda.sdk.data.subscriptions.PurchasesMapper
import com.cyrirel.panda.sdk.data.subscriptions.local.PurchaseEntity
import com.jalvivo.rxbilling.client.RxBilling
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

class PurchasesGoogleStoreImpl(
    private val rxBilling: RxBilling,
    private val mapper: PurchasesMapper
) : PurchasesGoogleStore {

    override fun getPurchases(): Single<List<PurchaseEntity>> =
        Single.zip(
            boughtPurchases(BillingClient.SkuType.INAPP),
            boughtPurchases(BillingClient.SkuType.SUBS)
        ) { inApp, subs ->
            inApp.map { mapper.mapPurchase(it, BillingClient.SkuType.INAPP) } +
                subs.map { mapper.mapPurchase(it, BillingClient.SkuType.SUBS) }
        }

    override fun acknowledge(purchaseToken: String): Completable =
        rxBilling.acknowledge(AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchaseToken).build())

    override fun consumeProducts(): Completable =
        boughtPurchases(BillingClient.SkuType.INAPP)
            .flatMapObservable { Observable.fromIterable(it) }
            .flatMapCompletable {
                rxBilling.consumeProduct(ConsumeParams.newBuilder().setPurchaseToken(it.purchaseToken).build())
            }

    private fun boughtPurchases(skuType: String): Single<List<Purchase>> =
        rxBilling.getPurchases(skuType)
            .map { list -> list.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED } }
}
