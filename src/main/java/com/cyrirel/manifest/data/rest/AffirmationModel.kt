/*
 * Holds one affirmation's id, like count, name and text, each mapped to a same-named JSON key.
 */
package com.cyrirel.manifest.data.rest

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AffirmationModel(
    @Json(name = "id") val id: String,
    @Json(name = "likes") val likes: Int,
    @Json(name = "name") val name: String,
    @Json(name = "text") val text: String
)
