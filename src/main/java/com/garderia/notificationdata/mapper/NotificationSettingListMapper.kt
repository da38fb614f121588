/*
 * Maps a notification group's settings response to the domain model, converting each nested
 * setting entry with toNotificationSettingItem.
 */
package com.garderia.notificationdata.mapper

import com.garderia.notificationdata.remote.dto.response.GetNotificationSettingResponse
import com.garderia.notificationdata.remote.dto.response.NotificationSettingResponse
import com.garderia.notificationdomain.model.NotificationSetting
import com.garderia.notificationdomain.model.NotificationSettingItem

fun GetNotificationSettingResponse.toNotificationSetting(): NotificationSetting {
    // A null notificationSetting list stays null instead of becoming empty, so callers must handle
    // both null and empty lists.
    return NotificationSetting(
        notificationGroupId = notificationGroupId,
        notificationGroupName = notificationGroupName,
        notificationSettingList = notificationSetting?.map { it.toNotificationSettingItem() }
    )
}

fun NotificationSettingResponse.toNotificationSettingItem(): NotificationSettingItem {
    // Copies all six fields unchanged, nulls included.
    return NotificationSettingItem(
        id = id,
        officerId = officerId,
        isActive = isActive,
        icon = icon,
        notificationSubGroupId = notificationSubGroupId,
        notificationSubGroupName = notificationSubGroupName
    )
}
