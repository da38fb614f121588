/*
 * Holds one notification setting read from JSON by Moshi; every field is nullable with a null
 * default.
 */
package com.garderia.notificationdata.remote.dto.response

import com.squareup.moshi.Json

data class NotificationSettingResponse(
    @Json(name = "id") val id: Int? = null,
    @Json(name = "officer_id") val officerId: Any? = null,
    @Json(name = "is_active") val isActive: Boolean? = null,
    @Json(name = "icon") val icon: String? = null,
    @Json(name = "notification_sub_group_id") val notificationSubGroupId: Int? = null,
    @Json(name = "notification_sub_group_name") val notificationSubGroupName: String? = null
)
