package com.cyrirel.panda.sdk.injection.modules

import android.content.Context
import androidx.room.Room
import com.cyrirel.panda.sdk.data.db.PandaDatabase
import com.cyrirel.panda.sdk.data.device.DeviceDao
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class DatabaseModule {

    @Provides
    @Singleton
    fun provideDataBase(context: Context): PandaDatabase =
        Room.databaseBuilder(context, PandaDatabase::class.java, DATABASE_NAME).build()

    @Provides
    fun provideDeviceDao(appDatabase: PandaDatabase): DeviceDao = appDatabase.deviceDao()

    private companion object {
        const val DATABASE_NAME = "panda.db"
    }
}
