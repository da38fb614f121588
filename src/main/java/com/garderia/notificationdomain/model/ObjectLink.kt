/*
 * Pairs a custom object with deep links; every field defaults to null.
 */
package com.garderia.notificationdomain.model

data class ObjectLink(
    val customObject: CustomObject? = null,
    val deepLink: String? = null,
    val deepLinkInApp: String? = null,
    val notificationSubGroupId: Int? = null
)
