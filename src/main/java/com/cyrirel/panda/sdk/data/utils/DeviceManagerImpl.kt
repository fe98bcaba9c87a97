package com.cyrirel.panda.sdk.data.utils

import android.content.Context
import android.os.Build
import com.cyrirel.panda.sdk.domain.utils.DeviceManager
import com.cyrirel.panda.sdk.domain.utils.Preferences
import java.util.Locale
import java.util.TimeZone

class DeviceManagerImpl(
    private val context: Context,
    private val preferences: Preferences
) : DeviceManager {

    override val installId: String
        get() = preferences.installId

    override val appVersion: String
        get() = context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""

    override val osVersion: String
        get() = Build.VERSION.RELEASE ?: ""

    override val deviceModel: String
        get() = "${Build.MANUFACTURER} ${Build.MODEL}"

    override val deviceFamily: String
        get() = "android"

    override val locale: String
        get() = Locale.getDefault().toString()

    override val language: String
        get() = Locale.getDefault().language

    override val country: String
        get() = Locale.getDefault().country

    override val timeZone: String
        get() = TimeZone.getDefault().id
}
