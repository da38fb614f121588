/*
 * Gson model for the object_link payload: the nested custom object, two deep link strings, and the
 * notification group and sub-group ids.
 */
package com.garderia.notificationdomain.model.onesignal

import com.google.gson.annotations.SerializedName

data class ObjectLink(
    @SerializedName("custom_object")
    val customObject: CustomObject,
    @SerializedName("deep_link")
    val deepLink: String,
    @SerializedName("deep_link_in_app")
    val deepLinkInApp: String,
    @SerializedName("notification_sub_group_id")
    val notificationSubGroupId: Int,
    @SerializedName("notification_group_id")
    val notificationGroupId: Int,
)
