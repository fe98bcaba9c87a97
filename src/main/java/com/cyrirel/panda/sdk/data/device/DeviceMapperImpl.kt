package com.cyrirel.panda.sdk.data.device

import com.cyrirel.panda.sdk.data.device.utils.AuthorizationData

class DeviceMapperImpl : DeviceMapper {

    override fun map(data: AuthorizationData, response: DeviceResponse, stored: DeviceEntity?): DeviceEntity =
        DeviceEntity(
            id = response.id,
            startAppVersion = stored?.startAppVersion ?: data.appVersion,
            idfa = data.idfa,
            appVersion = data.appVersion,
            locale = data.locale,
            language = data.language,
            idfv = data.idfv,
            deviceFamily = data.deviceFamily,
            osVersion = data.osVersion,
            timeZone = data.timeZone,
            country = data.country,
            pushToken = stored?.pushToken,
            deviceModel = data.deviceModel,
            customUserId = stored?.customUserId,
            appsflyerId = data.appsflyerId,
            fbc = stored?.fbc,
            fbp = stored?.fbp,
            email = stored?.email,
            facebookLoginId = stored?.facebookLoginId,
            firstName = stored?.firstName,
            lastName = stored?.lastName,
            fullName = stored?.fullName,
            gender = stored?.gender,
            phone = stored?.phone
        )
}
