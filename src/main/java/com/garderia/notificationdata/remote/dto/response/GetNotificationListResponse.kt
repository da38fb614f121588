package com.garderia.notificationdata.remote.dto.response

import com.squareup.moshi.Json

/**
 * 알림 목록 응답
 */
data class GetNotificationListResponse(
    @Json(name = "notifications")
    val notifications: List<NotificationResponse>? = null
)
