/*
 * Bundles lists of affirmations, categories and themes; all three keys are required, though any
 * list may be empty.
 */
package com.cyrirel.manifest.data.rest

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AffirmationsResponse(
    @Json(name = "affirmations") val affirmations: List<AffirmationModel>,
    @Json(name = "categories") val categories: List<CategoryModel>,
    @Json(name = "themes") val themes: List<ThemeModel>
)
