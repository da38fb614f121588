/*
 * Models a notification setting record with audit fields, an officer or farmer id, an active flag
 * and its sub-group id.
 */
package com.garderia.notificationdata.remote.dto.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi generates the adapter here, so a missing key for a non-null field with no default, such as
 * id, fails parsing.
 */
@JsonClass(generateAdapter = true)
data class PatchNotificationSettingResponse(
    @Json(name = "create_by") val createBy: String,
    @Json(name = "created_date") val createdDate: String,
    @Json(name = "updated_date") val updatedDate: String,
    @Json(name = "deleted") val deleted: Boolean = false,
    @Json(name = "id") val id: Int,
    @Json(name = "officer_id") val officerId: String? = null,
    @Json(name = "farmer_id") val farmerId: String? = null,
    @Json(name = "is_active") val isActive: Boolean = false,
    @Json(name = "notification_sub_group_id") val notificationSubGroupId: Int
)
