package com.garderia.userdata.remote.dto.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Response body of a saved privacy notice answer (one row of the server's notice log). Callers
 * only check the HTTP status, so every field may be absent.
 */
@JsonClass(generateAdapter = true)
data class PrivacyNoticeResponse(
    @Json(name = "id")
    val id: Int? = null,
    @Json(name = "privacy_notice_id")
    val privacyNoticeId: Int? = null,
    @Json(name = "created_date")
    val createdDate: String? = null,
)
