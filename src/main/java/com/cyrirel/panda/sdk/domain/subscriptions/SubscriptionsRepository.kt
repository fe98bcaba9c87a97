package com.cyrirel.panda.sdk.domain.subscriptions

import io.reactivex.Completable
import io.reactivex.Single

interface SubscriptionsRepository {
    /** Stores this device's Play purchases and sends those not yet validated to the server. */
    fun syncSubscriptions(): Completable
    fun getSubscriptionState(): Single<SubscriptionState>
    /** Syncs, then the product ids the server holds as bought. */
    fun restore(): Single<List<String>>
    fun consumeProducts(): Completable
}
