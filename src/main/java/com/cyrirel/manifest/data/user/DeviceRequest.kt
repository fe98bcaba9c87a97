/*
 * Request body holding a single device identifier, written under the JSON key panda_id.
 */
package com.cyrirel.manifest.data.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeviceRequest(
    @Json(name = "panda_id")
    val pandaId: String
)
