/*
 * Holds one notification item as Moshi decodes it, mapping each snake_case JSON key to a camelCase
 * property through its @Json name. Items arrive as elements of NotificationResponse.data. Dates
 * and colours stay raw strings, so any parsing of them happens after decoding.
 */
package com.garderia.notificationdata.remote.dto.response

import com.squareup.moshi.Json

/**
 * Every property is nullable and defaults to null, so a missing key or a JSON null gives null
 * instead of failing the decode. Callers must therefore handle null for each field, id included.
 */
data class NotificationDataResponse(
    @Json(name = "create_by") val createBy: String? = null,
    @Json(name = "created_date") val createdDate: String? = null,
    @Json(name = "deleted") val deleted: Boolean? = null,
    @Json(name = "farmer_id") val farmerId: String? = null,
    @Json(name = "icon") val icon: String? = null,
    @Json(name = "id") val id: Int? = null,
    @Json(name = "is_click") val isClick: Boolean? = null,
    @Json(name = "is_push") val isPush: Boolean? = null,
    @Json(name = "is_success") val isSuccess: Boolean? = null,
    @Json(name = "large_icon") val largeIcon: String? = null,
    @Json(name = "message") val message: String? = null,
    @Json(name = "notification_group_id") val notificationGroupId: Int? = null,
    @Json(name = "notification_sub_group_id") val notificationSubGroupId: Int? = null,
    @Json(name = "notification_template_id") val notificationTemplateId: Int? = null,
    @Json(name = "object_link") val objectLink: ObjectLinkResponse? = null,
    @Json(name = "officer_id") val officerId: String? = null,
    @Json(name = "message_id") val messageId: String? = null,
    @Json(name = "send_at") val sendAt: String? = null,
    @Json(name = "sub_group_background_color") val subGroupBackgroundColor: String? = null,
    @Json(name = "title") val title: String? = null,
    @Json(name = "updated_date") val updatedDate: String? = null
)
