package com.cyrirel.panda.sdk.domain.utils

interface Preferences {
    val installId: String
    var userId: String?
    var appsflyerId: String?
    var advId: String?
}
