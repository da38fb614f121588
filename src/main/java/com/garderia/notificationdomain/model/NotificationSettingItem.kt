/*
 * Holds one notification subgroup's setting; every field is optional and defaults to null.
 */
package com.garderia.notificationdomain.model

data class NotificationSettingItem(
    val id: Int? = null,
    val officerId: Any? = null,
    val isActive: Boolean? = null,
    val icon: String? = null,
    val notificationSubGroupId: Int? = null,
    val notificationSubGroupName: String? = null
)
