/*
 * Describes one visual theme: font colour and name, an image string, premium and paint_icon flags,
 * and an integer position. Each field maps from a snake_case JSON member and is required.
 */
package com.cyrirel.manifest.data.rest

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ThemeModel(
    @Json(name = "font_color") val fontColor: String,
    @Json(name = "font_name") val fontName: String,
    @Json(name = "id") val id: String,
    @Json(name = "image") val image: String,
    @Json(name = "name") val name: String,
    @Json(name = "paint_icon") val paintIcon: Boolean,
    @Json(name = "position") val position: Int,
    @Json(name = "premium") val premium: Boolean
)
