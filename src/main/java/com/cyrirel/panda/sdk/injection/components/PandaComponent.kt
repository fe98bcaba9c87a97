package com.cyrirel.panda.sdk.injection.components

import com.cyrirel.panda.sdk.PandaDependencies
import com.cyrirel.panda.sdk.injection.modules.AppModule
import com.cyrirel.panda.sdk.injection.modules.BillingModule
import com.cyrirel.panda.sdk.injection.modules.DatabaseModule
import com.cyrirel.panda.sdk.injection.modules.NetworkModule
import com.cyrirel.panda.sdk.ui.SubscriptionFragment
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(modules = [AppModule::class, DatabaseModule::class, NetworkModule::class, BillingModule::class])
interface PandaComponent {
    fun inject(pandaDependencies: PandaDependencies)
    fun inject(subscriptionFragment: SubscriptionFragment)
}
