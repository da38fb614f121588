/*
 * A response with an optional "is_success" flag that defaults to null; its Moshi adapter is
 * generated.
 */
package com.garderia.activitydata.remote.dto.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostFieldPictureValidateMetadataResponse(
    @Json(name = "is_success")
    val isSuccess: Boolean? = null,
)
