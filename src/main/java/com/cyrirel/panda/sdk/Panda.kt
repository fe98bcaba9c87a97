package com.cyrirel.panda.sdk

import android.content.Context
import com.cyrirel.panda.sdk.domain.subscriptions.SubscriptionState
import com.cyrirel.panda.sdk.injection.components.DaggerPandaComponent
import com.cyrirel.panda.sdk.injection.components.PandaComponent
import com.cyrirel.panda.sdk.injection.modules.AppModule
import com.cyrirel.panda.sdk.injection.modules.BillingModule
import com.cyrirel.panda.sdk.injection.modules.NetworkModule
import io.reactivex.Completable
import io.reactivex.Single

object Panda {

    private val dependencies = PandaDependencies()

    private val panda: IPanda
        get() = dependencies.panda

    /**
     * Starts the SDK; the app calls it once, in Application.onCreate, with the panda server's base
     * URL (the string resource panda_base_url).
     */
    fun initialize(context: Context, serverUrl: String) {
        initialize(
            DaggerPandaComponent.builder()
                .appModule(AppModule(context))
                .networkModule(NetworkModule(serverUrl))
                .billingModule(BillingModule(context))
                .build()
        )
    }

    fun initialize(component: PandaComponent) {
        component.inject(dependencies)
    }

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
