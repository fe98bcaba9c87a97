package com.jalvivo.rxbilling.connection

import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PurchasesUpdatedListener
import com.jalvivo.rxbilling.client.BillingException
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import timber.log.Timber

class BillingClientFactory(private val context: Context) {

    fun createBillingFlowable(listener: PurchasesUpdatedListener): Flowable<BillingClient> {
        return Flowable.create({ emitter ->
            val billingClient = BillingClient.newBuilder(context)
                .enablePendingPurchases()
                .setListener(listener)
                .build()
            Timber.d("startConnection")
            billingClient.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(result: BillingResult) {
                    Timber.d("onBillingSetupFinished response ${result.responseCode}")
                    if (emitter.isCancelled) {
                        if (billingClient.isReady) billingClient.endConnection()
                    } else if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                        emitter.onNext(billingClient)
                    } else {
                        emitter.onError(BillingException.fromResult(result))
                    }
                }

                override fun onBillingServiceDisconnected() {
                    Timber.d("onBillingServiceDisconnected")
                    if (!emitter.isCancelled) emitter.onComplete()
                }
            })
            emitter.setCancellable {
                Timber.d("endConnection")
                if (billingClient.isReady) billingClient.endConnection()
            }
        }, BackpressureStrategy.LATEST)
    }
}
