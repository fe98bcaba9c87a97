/*
 * Carries a single text value, mapped to the JSON key text.
 */
package com.cyrirel.manifest.data.rest

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EditAffirmationModel(
    @Json(name = "text") val text: String
)
