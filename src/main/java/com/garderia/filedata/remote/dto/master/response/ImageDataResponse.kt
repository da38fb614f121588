/*
 * Holds a required storage key and pre-signed URL read from JSON fields "key" and
 * "pre_signed_url".
 */
package com.garderia.filedata.remote.dto.master.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ImageDataResponse(
    @Json(name = "key")
    val key: String,
    @Json(name = "pre_signed_url")
    val preSignedUrl: String
)
