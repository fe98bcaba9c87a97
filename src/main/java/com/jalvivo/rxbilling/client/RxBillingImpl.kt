package com.jalvivo.rxbilling.client

import android.app.Activity
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.jalvivo.rxbilling.connection.BillingClientFactory
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject

class RxBillingImpl(billingFactory: BillingClientFactory) : RxBilling {

    private val updateSubject = PublishSubject.create<PurchasesUpdate>()

    private val updatedListener = PurchasesUpdatedListener { result, purchases ->
        updateSubject.onNext(mapToUpdate(result, purchases ?: emptyList()))
    }

    private val connectionFlowable = billingFactory.createBillingFlowable(updatedListener)
        .replay(1)
        .refCount()

    override fun connect(): Flowable<BillingClient> = connectionFlowable

    override fun observeUpdates(): Flowable<PurchasesUpdate> =
        updateSubject.toFlowable(io.reactivex.BackpressureStrategy.LATEST)

    override fun getPurchases(skuType: String): Single<List<Purchase>> = withClient { client ->
        Single.create { emitter ->
            client.queryPurchasesAsync(skuType) { result, purchases ->
                if (emitter.isDisposed) return@queryPurchasesAsync
                if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                    emitter.onSuccess(purchases)
                } else {
                    emitter.onError(BillingException.fromResult(result))
                }
            }
        }
    }

    override fun getSkuDetails(params: SkuDetailsParams): Single<List<SkuDetails>> = withClient { client ->
        Single.create { emitter ->
            client.querySkuDetailsAsync(params) { result, details ->
                if (emitter.isDisposed) return@querySkuDetailsAsync
                if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                    emitter.onSuccess(details ?: emptyList())
                } else {
                    emitter.onError(BillingException.fromResult(result))
                }
            }
        }
    }

    override fun acknowledge(params: AcknowledgePurchaseParams): Completable = withClient { client ->
        Single.create<Unit> { emitter ->
            client.acknowledgePurchase(params) { result ->
                if (emitter.isDisposed) return@acknowledgePurchase
                if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                    emitter.onSuccess(Unit)
                } else {
                    emitter.onError(BillingException.fromResult(result))
                }
            }
        }
    }.ignoreElement()

    override fun consumeProduct(params: ConsumeParams): Completable = withClient { client ->
        Single.create<String> { emitter ->
            client.consumeAsync(params) { result, token ->
                if (emitter.isDisposed) return@consumeAsync
                if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                    emitter.onSuccess(token)
                } else {
                    emitter.onError(BillingException.fromResult(result))
                }
            }
        }
    }.ignoreElement()

    override fun launchFlow(activity: Activity, params: BillingFlowParams): Completable = withClient { client ->
        val result = client.launchBillingFlow(activity, params)
        if (result.responseCode == BillingClient.BillingResponseCode.OK) {
            Single.just(Unit)
        } else {
            Single.error(BillingException.fromResult(result))
        }
    }.ignoreElement()

    private fun <T : Any> withClient(block: (BillingClient) -> Single<T>): Single<T> =
        connectionFlowable.firstOrError().flatMap(block)

    private fun mapToUpdate(result: BillingResult, purchases: List<Purchase>): PurchasesUpdate {
        return when (result.responseCode) {
            BillingClient.BillingResponseCode.OK -> PurchasesUpdate.Success(result.responseCode, purchases)
            BillingClient.BillingResponseCode.USER_CANCELED -> PurchasesUpdate.Canceled(result.responseCode, purchases)
            else -> PurchasesUpdate.Failed(result.responseCode, purchases)
        }
    }
}
