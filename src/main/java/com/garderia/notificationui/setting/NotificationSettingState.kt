package com.garderia.notificationui.setting

import com.garderia.designsystem.util.StateEvent
import com.garderia.designsystem.util.consumed
import com.garderia.notificationdomain.model.NotificationSetting

/**
 * All flags start false and the list starts empty, so the first frame shows no dialog and no
 * items.
 */
data class NotificationSettingState(
    val visibleNotificationPermissionDialog: Boolean = false,
    val isNotificationGrant: Boolean = false,
    val isSwitchOn: Boolean = false,
    val notificationSettingList: List<NotificationSetting> = emptyList(),
    val visibleLoadingDialog: Boolean = false,
    val visibleReLoadDialog: Boolean = false,
    val visibleNetworkUnavailableDialog: Boolean = false,
    val isShowNormalErrorDialog: Boolean = false,
    var uiEvent: StateEvent<NotificationSettingUiEvent> = consumed()
)
