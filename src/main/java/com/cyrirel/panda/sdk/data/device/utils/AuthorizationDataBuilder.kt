package com.cyrirel.panda.sdk.data.device.utils

interface AuthorizationDataBuilder {
    fun build(): AuthorizationData
}
