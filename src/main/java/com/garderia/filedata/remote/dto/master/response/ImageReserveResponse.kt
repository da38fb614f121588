/*
 * Holds six nullable strings mapped from snake_case JSON fields; any of them may be absent or null
 * and the object still builds.
 */
package com.garderia.filedata.remote.dto.master.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ImageReserveResponse (
    @Json(name = "pre_signed_url")
    val preSignedUrl: String?,
    @Json(name = "file_fullname")
    val fileFullName: String?,
    @Json(name = "content_type")
    val contentType: String?,
    @Json(name = "user_type")
    val userType: String?,
    @Json(name = "user_id")
    val userId: String?,
    @Json(name = "key")
    val key: String?
)
