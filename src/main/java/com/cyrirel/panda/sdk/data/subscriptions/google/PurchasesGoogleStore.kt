package com.cyrirel.panda.sdk.data.subscriptions.google

import com.cyrirel.panda.sdk.data.subscriptions.local.PurchaseEntity
import io.reactivex.Completable
import io.reactivex.Single

interface PurchasesGoogleStore {
    /** The bought (not pending) in-app products and subscriptions of this Play account. */
    fun getPurchases(): Single<List<PurchaseEntity>>
    fun acknowledge(purchaseToken: String): Completable
    /** Consumes the bought in-app products, so that they can be bought again. */
    fun consumeProducts(): Completable
}
