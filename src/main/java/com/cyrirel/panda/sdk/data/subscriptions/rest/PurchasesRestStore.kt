package com.cyrirel.panda.sdk.data.subscriptions.rest

import io.reactivex.Single

interface PurchasesRestStore {
    /** Sends a purchase for validation; true when the server holds it as bought. */
    fun sendPurchase(userId: String, purchase: SendPurchaseRequest): Single<Boolean>
    fun getSubscriptionState(userId: String): Single<SubscriptionStateResponse>
    fun restore(userId: String): Single<List<String>>
}
