package com.cyrirel.panda.sdk

import android.content.Context
import com.cyrirel.panda.sdk.domain.subscriptions.SubscriptionState
import io.reactivex.Completable
import io.reactivex.Single

object Panda {

    private val dependencies = PandaDependencies()

    private val panda: IPanda
        get() = dependencies.panda

    fun getPandaUserId(): String? = panda.pandaUserId

    fun saveAppsflyerId(id: String) {
        panda.saveAppsflyerId(id)
    }

    fun syncUser(): Single<String> = panda.syncUser()

    fun restore(): Single<List<String>> = panda.restore()

    fun syncSubscriptionsRx(): Completable = panda.syncSubscriptions()

    fun getSubscriptionStateRx(): Single<SubscriptionState> = panda.getSubscriptionState()

    fun consumeProductsRx(): Completable = panda.consumeProducts()

    fun clearAdvId(): Completable = panda.clearAdvId()
}
