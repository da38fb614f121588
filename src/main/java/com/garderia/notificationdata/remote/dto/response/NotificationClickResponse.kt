/*
 * Models one notification record from JSON: identifiers, click, push and success flags, icons,
 * dates kept as plain strings, and nested message, title and object-link objects.
 */
package com.garderia.notificationdata.remote.dto.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * No property has a default, yet all are nullable, so the generated adapter accepts a missing key
 * as null instead of failing; nested types decode through their own adapters.
 */
@JsonClass(generateAdapter = true)
data class NotificationClickResponse(
    @Json(name = "create_by") val createBy: String?,
    @Json(name = "created_date") val createdDate: String?,
    @Json(name = "deleted") val deleted: Boolean?,
    @Json(name = "farmer_id") val farmerId: String?,
    @Json(name = "icon") val icon: String?,
    @Json(name = "id") val id: Int?,
    @Json(name = "is_click") val isClick: Boolean?,
    @Json(name = "is_push") val isPush: Boolean?,
    @Json(name = "is_success") val isSuccess: Boolean?,
    @Json(name = "large_icon") val largeIcon: String?,
    @Json(name = "message") val message: NotificationClickMessage?,
    @Json(name = "message_id") val messageId: String?,
    @Json(name = "notification_group_id") val notificationGroupId: Int?,
    @Json(name = "notification_sub_group_id") val notificationSubGroupId: Int?,
    @Json(name = "notification_template_id") val notificationTemplateId: Int?,
    @Json(name = "object_link") val objectLink: ObjectLinkResponse?,
    @Json(name = "officer_id") val officerId: String?,
    @Json(name = "send_at") val sendAt: String?,
    @Json(name = "title") val title: NotificationClickTitle?,
    @Json(name = "updated_date") val updatedDate: String?
)
