/*
 * Gson wrapper that maps the top-level object_link key of a notification's additional data.
 */
package com.garderia.notificationdomain.model.onesignal

import com.google.gson.annotations.SerializedName

data class NotificationObjectLink(
    @SerializedName("object_link")
    val objectLink: ObjectLink,
)
