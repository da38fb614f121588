/*
 * Carries one notification group's id, name and list of its settings, decoded from snake_case JSON
 * keys, with each field null when its key is absent.
 */
package com.garderia.notificationdata.remote.dto.response

import com.squareup.moshi.Json

data class GetNotificationSettingResponse(
    @Json(name = "notification_group_id")
    val notificationGroupId: Int? = null,
    @Json(name = "notification_group_name")
    val notificationGroupName: String? = null,
    @Json(name = "notification_setting")
    val notificationSetting: List<NotificationSettingResponse>? = null
)
