package com.cyrirel.panda.sdk.injection.modules

import android.content.Context
import android.content.res.Resources
import com.cyrirel.panda.sdk.IPanda
import com.cyrirel.panda.sdk.PandaImpl
import com.cyrirel.panda.sdk.data.utils.DeviceManagerImpl
import com.cyrirel.panda.sdk.data.utils.PreferencesImpl
import com.cyrirel.panda.sdk.domain.device.DeviceRepository
import com.cyrirel.panda.sdk.domain.subscriptions.SubscriptionsRepository
import com.cyrirel.panda.sdk.domain.utils.DeviceManager
import com.cyrirel.panda.sdk.domain.utils.Preferences
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class AppModule(private val context: Context) {

    @Provides
    fun provideAppContext(): Context = context.applicationContext

    @Provides
    fun provideResources(context: Context): Resources = context.resources

    @Provides
    @Singleton
    fun providePreferences(context: Context): Preferences = PreferencesImpl(context)

    @Provides
    fun provideDeviceManager(context: Context, preferences: Preferences): DeviceManager =
        DeviceManagerImpl(context, preferences)

    @Provides
    fun providePanda(
        deviceRepository: DeviceRepository,
        subscriptionsRepository: SubscriptionsRepository,
        preferences: Preferences,
        deviceManager: DeviceManager
    ): IPanda = PandaImpl(deviceRepository, subscriptionsRepository, preferences, deviceManager)
}
