/*
 * Holds two optional title strings read from the JSON keys en and th, both defaulting to null.
 */
package com.garderia.notificationdata.remote.dto.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationClickTitle(
    @Json(name = "en")
    val en: String? = null,

    @Json(name = "th")
    val th: String? = null,
)
