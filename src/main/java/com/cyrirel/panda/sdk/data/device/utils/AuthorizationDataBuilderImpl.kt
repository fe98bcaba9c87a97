package com.cyrirel.panda.sdk.data.device.utils

import com.cyrirel.panda.sdk.domain.utils.DeviceManager
import com.cyrirel.panda.sdk.domain.utils.Preferences

class AuthorizationDataBuilderImpl(
    private val deviceManager: DeviceManager,
    private val preferences: Preferences
) : AuthorizationDataBuilder {

    override fun build(): AuthorizationData = AuthorizationData(
        deviceManager.installId,
        preferences.advId,
        deviceManager.appVersion,
        deviceManager.osVersion,
        deviceManager.deviceModel,
        deviceManager.deviceFamily,
        deviceManager.locale,
        deviceManager.language,
        deviceManager.country,
        deviceManager.timeZone,
        preferences.appsflyerId
    )
}
