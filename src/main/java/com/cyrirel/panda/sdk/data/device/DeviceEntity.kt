package com.cyrirel.panda.sdk.data.device

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(tableName = "Device", primaryKeys = ["id"])
data class DeviceEntity(
    val id: String?,
    val startAppVersion: String?,
    val idfa: String?,
    val appVersion: String?,
    val locale: String?,
    val language: String?,
    val idfv: String?,
    val deviceFamily: String?,
    val osVersion: String?,
    val timeZone: String?,
    val country: String?,
    val pushToken: String?,
    val deviceModel: String?,
    val customUserId: String?,
    val appsflyerId: String?,
    val fbc: String?,
    val fbp: String?,
    val email: String?,
    @ColumnInfo(name = "facebook_login_id") val facebookLoginId: String?,
    @ColumnInfo(name = "first_name") val firstName: String?,
    @ColumnInfo(name = "last_name") val lastName: String?,
    @ColumnInfo(name = "full_name") val fullName: String?,
    val gender: Int?,
    val phone: String?
)
