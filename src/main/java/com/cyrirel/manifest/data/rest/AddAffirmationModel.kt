/*
 * Holds an affirmation's id, text and device id, mapped to the JSON keys id, text and device_id.
 */
package com.cyrirel.manifest.data.rest

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddAffirmationModel(
    @Json(name = "id") val id: String,
    @Json(name = "text") val text: String,
    @Json(name = "device_id") val deviceId: String
)
