/*
 * Response body carrying one id string read from the JSON key id.
 */
package com.cyrirel.manifest.data.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeviceResponse(
    @Json(name = "id")
    val id: String
)
