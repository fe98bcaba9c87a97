package com.cyrirel.panda.sdk.data.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.cyrirel.panda.sdk.data.device.DeviceDao
import com.cyrirel.panda.sdk.data.device.DeviceEntity
import com.cyrirel.panda.sdk.data.subscriptions.local.PurchaseDao
import com.cyrirel.panda.sdk.data.subscriptions.local.PurchaseEntity

@Database(entities = [DeviceEntity::class, PurchaseEntity::class], version = 1, exportSchema = false)
abstract class PandaDatabase : RoomDatabase() {
    abstract fun deviceDao(): DeviceDao
    abstract fun purchaseDao(): PurchaseDao
}
