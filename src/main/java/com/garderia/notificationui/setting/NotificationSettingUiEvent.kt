/*
 * Sealed set of screen-level UI events; its only case requests navigating up.
 */
package com.garderia.notificationui.setting

sealed class NotificationSettingUiEvent {
    object OnNavigateUp : NotificationSettingUiEvent()
}
