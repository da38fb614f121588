/*
 * Closed set of navigation events the notification setting screen emits; only navigating up
 * exists.
 */
package com.garderia.notificationui.setting.navigation

sealed class NotificationSettingNavigationEvent {
    object OnNavigateUp : NotificationSettingNavigationEvent()
}
