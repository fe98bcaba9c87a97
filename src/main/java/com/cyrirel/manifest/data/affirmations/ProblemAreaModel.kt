/*
 * Immutable value mapping a JSON object's improvement_area and name fields to areaId and name;
 * both fields are required.
 */
package com.cyrirel.manifest.data.affirmations

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProblemAreaModel internal constructor(
    @Json(name = "improvement_area")
    val areaId: Long,
    @Json(name = "name")
    val name: String
)
