/*
 * Holds one protection entry parsed from JSON; when image_url is absent, imageUrl defaults to
 * null.
 */
package com.garderia.diagnosisdata.remote.dto.diseaseinsectdiagnosis.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProtectionResponse(
    @Json(name = "index")
    val index: Int,
    @Json(name = "description")
    val description: String,
    @Json(name = "image_url")
    val imageUrl: String? = null
)
