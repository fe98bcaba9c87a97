package com.cyrirel.panda.sdk.data.device

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import io.reactivex.Maybe
import io.reactivex.Single

@Dao
abstract class DeviceDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertDevice(device: DeviceEntity)

    @Query("DELETE FROM Device")
    abstract fun deleteDevice()

    @Query("SELECT * FROM Device LIMIT 1")
    abstract fun getDevice(): DeviceEntity?

    @Query("SELECT * FROM Device LIMIT 1")
    abstract fun selectDevice(): Maybe<DeviceEntity>

    @Query("SELECT id FROM Device LIMIT 1")
    abstract fun requireUserId(): Single<String>

    @Transaction
    open fun putDevice(device: DeviceEntity) {
        deleteDevice()
        insertDevice(device)
    }
}
