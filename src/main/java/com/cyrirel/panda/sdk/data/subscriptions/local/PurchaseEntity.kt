package com.cyrirel.panda.sdk.data.subscriptions.local

import androidx.room.Entity

@Entity(tableName = "Purchase", primaryKeys = ["purchaseToken"])
data class PurchaseEntity(
    val productId: String?,
    val orderId: String?,
    val purchaseToken: String?,
    val purchaseType: Int,
    val synced: Boolean
)
