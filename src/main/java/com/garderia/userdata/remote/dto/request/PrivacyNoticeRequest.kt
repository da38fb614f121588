/*
 * Request body carrying one required privacy notice id under privacy_notice_id.
 */
package com.garderia.userdata.remote.dto.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PrivacyNoticeRequest(
    @Json(name = "privacy_notice_id") val privacyNoticeId: Int,
)
