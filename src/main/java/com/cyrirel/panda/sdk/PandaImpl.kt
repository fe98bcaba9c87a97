package com.cyrirel.panda.sdk

import com.cyrirel.panda.sdk.domain.device.DeviceRepository
import com.cyrirel.panda.sdk.domain.subscriptions.SubscriptionState
import com.cyrirel.panda.sdk.domain.subscriptions.SubscriptionsRepository
import com.cyrirel.panda.sdk.domain.utils.DeviceManager
import com.cyrirel.panda.sdk.domain.utils.Preferences
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class PandaImpl(
    private val deviceRepository: DeviceRepository,
    private val subscriptionsRepository: SubscriptionsRepository,
    private val preferences: Preferences,
    private val deviceManager: DeviceManager
) : IPanda {

    override val pandaUserId: String?
        get() = preferences.userId

    override fun saveAppsflyerId(id: String) {
        preferences.appsflyerId = id
    }

    override fun syncUser(): Single<String> =
        deviceRepository.syncUser().subscribeOn(Schedulers.io())

    override fun restore(): Single<List<String>> =
        deviceRepository.syncUser()
            .flatMap { subscriptionsRepository.restore() }
            .subscribeOn(Schedulers.io())

    override fun syncSubscriptions(): Completable =
        deviceRepository.syncUser()
            .flatMapCompletable { subscriptionsRepository.syncSubscriptions() }
            .subscribeOn(Schedulers.io())

    override fun getSubscriptionState(): Single<SubscriptionState> =
        deviceRepository.syncUser()
            .flatMap { subscriptionsRepository.getSubscriptionState() }
            .subscribeOn(Schedulers.io())

    override fun consumeProducts(): Completable =
        subscriptionsRepository.consumeProducts().subscribeOn(Schedulers.io())

    override fun clearAdvId(): Completable =
        deviceRepository.clearAdvId().subscribeOn(Schedulers.io())
}
