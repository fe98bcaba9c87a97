package com.cyrirel.panda.sdk.domain.utils

interface DeviceManager {
    val installId: String
    val appVersion: String
    val osVersion: String
    val deviceModel: String
    val deviceFamily: String
    val locale: String
    val language: String
    val country: String
    val timeZone: String
}
