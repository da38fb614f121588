/*
 * Converts the settings-update response into its domain model.
 */
package com.garderia.notificationdata.mapper

import com.garderia.notificationdata.remote.dto.response.PatchNotificationSettingResponse
import com.garderia.notificationdomain.model.PatchNotificationSetting

fun PatchNotificationSettingResponse.toPatchNotificationSetting(): PatchNotificationSetting {
    // Only officerId and farmerId get defaults: null becomes an empty string, while every other
    // field is copied as is, nulls included.
    return PatchNotificationSetting(
        createBy = createBy,
        createdDate = createdDate,
        updatedDate = updatedDate,
        deleted = deleted,
        id = id,
        officerId = officerId ?: "",
        farmerId = farmerId ?: "",
        isActive = isActive,
        notificationSubGroupId = notificationSubGroupId
    )
}
