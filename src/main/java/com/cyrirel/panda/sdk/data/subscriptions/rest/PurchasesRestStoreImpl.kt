package com.cyrirel.panda.sdk.data.subscriptions.rest

import com.cyrirel.panda.sdk.data.network.RestApi
import io.reactivex.Single

class PurchasesRestStoreImpl(private val restApi: RestApi) : PurchasesRestStore {

    override fun sendPurchase(userId: String, purchase: SendPurchaseRequest): Single<Boolean> =
        restApi.sendPurchase(userId, purchase).map { mapSendResponse(it) }

    override fun getSubscriptionState(userId: String): Single<SubscriptionStateResponse> =
        restApi.getSubscriptionState(userId)

    override fun restore(userId: String): Single<List<String>> =
        restApi.restore(userId).map { it.productIds.orEmpty() }

    private fun mapSendResponse(response: SendSubscriptionResponse): Boolean = response.valid
}
