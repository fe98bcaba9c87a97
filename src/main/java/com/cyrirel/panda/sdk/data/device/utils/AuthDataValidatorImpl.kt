package com.cyrirel.panda.sdk.data.device.utils

import com.cyrirel.panda.sdk.data.device.DeviceEntity

class AuthDataValidatorImpl : AuthDataValidator {

    override fun isUpToDate(data: AuthorizationData, device: DeviceEntity): Boolean =
        data.idfv == device.idfv &&
            data.idfa == device.idfa &&
            data.appVersion == device.appVersion &&
            data.osVersion == device.osVersion &&
            data.deviceModel == device.deviceModel &&
            data.deviceFamily == device.deviceFamily &&
            data.locale == device.locale &&
            data.language == device.language &&
            data.country == device.country &&
            data.timeZone == device.timeZone &&
            data.appsflyerId == device.appsflyerId
}
