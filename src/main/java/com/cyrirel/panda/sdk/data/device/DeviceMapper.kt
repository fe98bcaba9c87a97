package com.cyrirel.panda.sdk.data.device

import com.cyrirel.panda.sdk.data.device.utils.AuthorizationData

interface DeviceMapper {
    fun map(data: AuthorizationData, response: DeviceResponse, stored: DeviceEntity?): DeviceEntity
}
