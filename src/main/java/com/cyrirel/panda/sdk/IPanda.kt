package com.cyrirel.panda.sdk

import com.cyrirel.panda.sdk.domain.subscriptions.SubscriptionState
import io.reactivex.Completable
import io.reactivex.Single

interface IPanda {
    val pandaUserId: String?
    fun saveAppsflyerId(id: String)
    fun syncUser(): Single<String>
    fun restore(): Single<List<String>>
    fun syncSubscriptions(): Completable
    fun getSubscriptionState(): Single<SubscriptionState>
    fun consumeProducts(): Completable
    fun clearAdvId(): Completable
}
