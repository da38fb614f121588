package com.garderia.notificationdata.remote.dto.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 알림 설정 변경 요청
 */
@JsonClass(generateAdapter = true)
data class PatchNotificationSettingRequest(
    @Json(name = "id")
    val id: Int? = null,
    
    @Json(name = "is_active")
    val isActive: Boolean = false
)
