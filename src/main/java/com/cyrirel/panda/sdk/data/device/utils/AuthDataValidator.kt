package com.cyrirel.panda.sdk.data.device.utils

import com.cyrirel.panda.sdk.data.device.DeviceEntity

interface AuthDataValidator {
    /** Whether the stored device still matches the device data, so the server needs no update. */
    fun isUpToDate(data: AuthorizationData, device: DeviceEntity): Boolean
}
