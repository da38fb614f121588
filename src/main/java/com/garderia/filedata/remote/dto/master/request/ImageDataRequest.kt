package com.garderia.filedata.remote.dto.master.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 파일 다운로드 링크 요청: the storage key of one file.
 */
@JsonClass(generateAdapter = true)
data class ImageDataRequest(
    @Json(name = "key") val key: String
)
