package com.cyrirel.panda.sdk.data.subscriptions

import com.cyrirel.panda.sdk.data.device.DeviceDao
import com.cyrirel.panda.sdk.data.subscriptions.google.PurchasesGoogleStore
import com.cyrirel.panda.sdk.data.subscriptions.local.PurchaseEntity
import com.cyrirel.panda.sdk.data.subscriptions.local.PurchasesLocalStore
import com.cyrirel.panda.sdk.data.subscriptions.rest.PurchasesRestStore
import com.cyrirel.panda.sdk.domain.subscriptions.SubscriptionState
import com.cyrirel.panda.sdk.domain.subscriptions.SubscriptionsRepository
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import timber.log.Timber

class SubscriptionsRepositoryImpl(
    private val localStore: PurchasesLocalStore,
    private val googleStore: PurchasesGoogleStore,
    private val restStore: PurchasesRestStore,
    private val mapper: PurchasesMapper,
    private val deviceDao: DeviceDao
) : SubscriptionsRepository {

    override fun syncSubscriptions(): Completable =
        googleStore.getPurchases()
            .doOnError { Timber.e(it, "Play purchases unavailable, sending the stored ones") }
            .onErrorReturnItem(emptyList())
            .flatMapCompletable { localStore.putPurchases(it) }
            .andThen(deviceDao.requireUserId())
            .flatMapCompletable { userId ->
                localStore.selectNotSentPurchases()
                    .flatMapObservable { Observable.fromIterable(it) }
                    .concatMapCompletable { sendPurchase(userId, it) }
            }

    override fun getSubscriptionState(): Single<SubscriptionState> =
        deviceDao.requireUserId()
            .flatMap { restStore.getSubscriptionState(it) }
            .map { mapper.mapState(it) }

    override fun restore(): Single<List<String>> =
        syncSubscriptions()
            .andThen(deviceDao.requireUserId())
            .flatMap { restStore.restore(it) }

    override fun consumeProducts(): Completable =
        googleStore.consumeProducts()
            .andThen(localStore.deletePurchases())

    private fun sendPurchase(userId: String, purchase: PurchaseEntity): Completable =
        restStore.sendPurchase(userId, mapper.mapRequest(purchase))
            .flatMapCompletable { valid ->
                if (valid) {
                    localStore.markSynced(purchase.productId)
                        .andThen(acknowledge(purchase))
                } else {
                    Timber.w("purchase of %s not validated", purchase.productId)
                    Completable.complete()
                }
            }

    private fun acknowledge(purchase: PurchaseEntity): Completable {
        val token = purchase.purchaseToken ?: return Completable.complete()
        return googleStore.acknowledge(token)
            .doOnError { Timber.e(it, "acknowledge failed") }
            .onErrorComplete()
    }
}
