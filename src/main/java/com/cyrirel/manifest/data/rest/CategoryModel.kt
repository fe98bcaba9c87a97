/*
 * Describes a category: a list of affirmation strings, an id, an image string, an improvement area
 * number, a name, a position, and premium and new flags, all required.
 */
package com.cyrirel.manifest.data.rest

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CategoryModel(
    @Json(name = "affirmations") val affirmations: List<String>,
    @Json(name = "id") val id: String,
    @Json(name = "image") val image: String,
    @Json(name = "improvement_area") val improvementArea: Long,
    @Json(name = "name") val name: String,
    @Json(name = "position") val position: Int,
    @Json(name = "premium") val premium: Boolean,
    @Json(name = "is_new") val isNew: Boolean
)
