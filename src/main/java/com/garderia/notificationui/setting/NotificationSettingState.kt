/*
 * Holds one snapshot of the notification setting screen: dialog, permission, loading and network
 * flags, the loaded settings, and a pending UI event.
 */
package com.garderia.notificationui.setting

import com.garderia.designsystem.util.StateEvent
import com.garderia.designsystem.util.consumed
import com.garderia.notificationdomain.model.NotificationSetting

data class NotificationSettingState(
    val isPermissionDialogShown: Boolean = false,
    val isNotificationGrant: Boolean = false,
    val isAllNotificationOn: Boolean = false,
    val notificationSettingList: List<NotificationSetting> = emptyList(),
    val isLoading: Boolean = false,
    val isNetworkDisconnected: Boolean = false,
    val isPatchNetworkDisconnected: Boolean = false,
    val isPatchFailed: Boolean = false,
    var stateEvent: StateEvent<NotificationSettingUiEvent> = consumed()
)
