package com.cyrirel.panda.sdk.data.subscriptions.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import io.reactivex.Single

@Dao
abstract class PurchaseDao {

    @Query("DELETE FROM Purchase")
    abstract fun deletePurchases()

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insert(vararg: PurchaseEntity)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insert(vararg: List<PurchaseEntity>)

    @Query("UPDATE Purchase SET synced = 1 WHERE productId = :productId")
    abstract fun markSynced(productId: String?)

    @Query("SELECT * FROM Purchase WHERE synced!=1")
    abstract fun selectNotSentPurchases(): Single<List<PurchaseEntity>>

    @Query("SELECT * FROM Purchase where productId=:productId")
    abstract fun selectPurchase(productId: String?): PurchaseEntity?

    @Query("SELECT * FROM Purchase")
    abstract fun selectPurchases(): Single<List<PurchaseEntity>>

    @Transaction
    open fun putPurchase(purchase: PurchaseEntity) {
        insert(purchase)
    }

    @Transaction
    open fun putPurchases(purchase: List<PurchaseEntity>) {
        insert(purchase)
    }
}
