package com.garderia.filedata.remote.dto.master.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 파일 저장 공간 확보
 *
 */
@JsonClass(generateAdapter = true)
data class ImageReserveRequest(
    @Json(name = "file_fullname") val fileFullName: String,
    @Json(name = "content_type") val contentType: String,
    @Json(name = "user_type") val userType: String,
    @Json(name = "user_id") val userId: String,
)
