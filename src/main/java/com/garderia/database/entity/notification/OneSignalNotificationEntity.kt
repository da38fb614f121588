/*
 * Declares the notification record Moshi maps to and from JSON using snake_case keys; only
 * createdDate is optional and defaults to null.
 */
package com.garderia.database.entity.notification

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OneSignalNotificationEntity(
    @Json(name = "notification_id")
    val notificationId: String,
    @Json(name = "android_notification_id")
    val androidNotificationId: Int,
    @Json(name = "created_date")
    val createdDate: String? = null
)
