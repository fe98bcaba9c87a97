package com.cyrirel.panda.sdk.data.subscriptions.local

import com.cyrirel.panda.sdk.data.db.PandaDatabase
import io.reactivex.Completable
import io.reactivex.Single

class PurchasesLocalStore(database: PandaDatabase) {

    private val purchaseDao = database.purchaseDao()

    fun putPurchases(purchases: List<PurchaseEntity>): Completable =
        Completable.fromAction { purchaseDao.putPurchases(purchases) }

    fun selectNotSentPurchases(): Single<List<PurchaseEntity>> = purchaseDao.selectNotSentPurchases()

    fun markSynced(productId: String?): Completable =
        Completable.fromAction { purchaseDao.markSynced(productId) }

    fun deletePurchases(): Completable = Completable.fromAction { purchaseDao.deletePurchases() }
}
