package com.cyrirel.panda.sdk.injection.modules

import android.content.Context
import com.cyrirel.panda.sdk.data.db.PandaDatabase
import com.cyrirel.panda.sdk.data.device.DeviceDao
import com.cyrirel.panda.sdk.data.network.RestApi
import com.cyrirel.panda.sdk.data.subscriptions.PurchasesMapper
import com.cyrirel.panda.sdk.data.subscriptions.SubscriptionsRepositoryImpl
import com.cyrirel.panda.sdk.data.subscriptions.google.PurchasesGoogleStore
import com.cyrirel.panda.sdk.data.subscriptions.google.PurchasesGoogleStoreImpl
import com.cyrirel.panda.sdk.data.subscriptions.local.PurchasesLocalStore
import com.cyrirel.panda.sdk.data.subscriptions.rest.PurchasesRestStore
import com.cyrirel.panda.sdk.data.subscriptions.rest.PurchasesRestStoreImpl
import com.cyrirel.panda.sdk.domain.subscriptions.SubscriptionsRepository
import com.jalvivo.rxbilling.client.RxBilling
import com.jalvivo.rxbilling.client.RxBillingImpl
import com.jalvivo.rxbilling.connection.BillingClientFactory
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
open class BillingModule(private val context: Context) {

    @Provides
    @Singleton
    open fun provideRxBilling(): RxBilling = RxBillingImpl(BillingClientFactory(context.applicationContext))

    @Provides
    fun providePurchaseMapper(): PurchasesMapper = PurchasesMapper()

    @Provides
    @Singleton
    fun providePurchasesGoogleStore(rxBilling: RxBilling, mapper: PurchasesMapper): PurchasesGoogleStore =
        PurchasesGoogleStoreImpl(rxBilling, mapper)

    @Provides
    @Singleton
    fun providePurchasesLocalStore(appDatabase: PandaDatabase): PurchasesLocalStore = PurchasesLocalStore(appDatabase)

    @Provides
    @Singleton
    fun providePurchasesRestStore(restApi: RestApi): PurchasesRestStore = PurchasesRestStoreImpl(restApi)

    @Provides
    @Singleton
    fun provideSubscriptionsRepository(
        localStore: PurchasesLocalStore,
        googleStore: PurchasesGoogleStore,
        restStore: PurchasesRestStore,
        mapper: PurchasesMapper,
        deviceDao: DeviceDao
    ): SubscriptionsRepository = SubscriptionsRepositoryImpl(localStore, googleStore, restStore, mapper, deviceDao)
}
