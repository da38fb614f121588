package com.garderia.notificationdata.remote.dto.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 알림 개수 조회 응답
 */
@JsonClass(generateAdapter = true)
data class GetNotificationCountResponse(
    @Json(name = "count")
    val count: Int? = null
)
