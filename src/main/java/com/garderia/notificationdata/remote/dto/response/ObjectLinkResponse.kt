/*
 * Carries a notification's link data from JSON: a nested custom object, two deep link strings and
 * a sub-group id, all nullable.
 */
package com.garderia.notificationdata.remote.dto.response

import com.squareup.moshi.Json

data class ObjectLinkResponse(
    @Json(name = "custom_object") val customObject: CustomObjectResponse? = null,
    @Json(name = "deep_link") val deepLink: String? = null,
    @Json(name = "deep_link_in_app") val deepLinkInApp: String? = null,
    @Json(name = "notification_sub_group_id") val notificationSubGroupId: Int? = null
)
