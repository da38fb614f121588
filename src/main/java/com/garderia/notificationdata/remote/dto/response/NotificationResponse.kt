/*
 * Decodes a JSON object that holds a list of NotificationDataResponse items alongside date, day
 * and localize_name, any of which may be null.
 */
package com.garderia.notificationdata.remote.dto.response

import com.squareup.moshi.Json

data class NotificationResponse(
    @Json(name = "data") val data: List<NotificationDataResponse>? = null,
    @Json(name = "date") val date: String? = null,
    @Json(name = "day") val day: Int? = null,
    @Json(name = "localize_name") val localizeName: String? = null
)
