/*
 * Records a received notification's ids; only createdDate is optional and defaults to null.
 */
package com.garderia.notificationdomain.model

data class OneSignalNotificationLocalReceiveItem(
    val notificationId: String,
    val androidNotificationId: Int,
    val createdDate: String? = null
)
