/*
 * Bundles a group id, a group name and a setting list, each defaulting to null.
 */
package com.garderia.notificationdomain.model

data class NotificationSetting(
val notificationGroupId: Int? = null,
val notificationGroupName: String? = null,
val notificationSettingList: List<NotificationSettingItem>? = null

)
