/*
 * Request body carrying a required image key string and product id under snake_case JSON names.
 */
package com.garderia.diagnosisdata.remote.dto.diseaseinsectdiagnosis.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostImageProcessingRequest(
    @Json(name = "image_key")
    val imageKey: String,
    @Json(name = "product_id")
    val productID: Int,
)
