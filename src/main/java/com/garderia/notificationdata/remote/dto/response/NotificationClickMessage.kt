/*
 * Holds a notification message in two text variants, keys "en" and "th", each null when absent.
 */
package com.garderia.notificationdata.remote.dto.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationClickMessage(
    @Json(name = "en") val en: String? = null,
    @Json(name = "th") val th: String? = null,
)
