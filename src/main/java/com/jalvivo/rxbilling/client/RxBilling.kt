package com.jalvivo.rxbilling.client

import android.app.Activity
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.jalvivo.rxbilling.connection.Connectable
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

interface RxBilling : Connectable<BillingClient> {
    fun observeUpdates(): Flowable<PurchasesUpdate>
    fun getPurchases(@BillingClient.SkuType skuType: String): Single<List<Purchase>>
    fun getSkuDetails(params: SkuDetailsParams): Single<List<SkuDetails>>
    fun acknowledge(params: AcknowledgePurchaseParams): Completable
    fun consumeProduct(params: ConsumeParams): Completable
    fun launchFlow(activity: Activity, params: BillingFlowParams): Completable
}
