/*
 * Lists the actions the notification setting screen reports as a sealed hierarchy, so a when over
 * them can be exhaustive; objects carry no data, data classes carry values.
 */
package com.garderia.notificationui.setting

sealed class NotificationSettingEvent {
    object OnNotificationDismissPermissionDialog : NotificationSettingEvent()
    object OnDismissNormalErrorDialog : NotificationSettingEvent()
    data class OnClickAllNotification(val switchOn: Boolean) : NotificationSettingEvent()
    /**
     * Carries the item's id, its requested active state and two index values locating it.
     */
    data class OnClickNotificationItem(
        val isActive: Boolean,
        val id: Int,
        val groupIndex: Int,
        val subGroupIndex: Int
    ) : NotificationSettingEvent()

    object OnClickBack : NotificationSettingEvent()
    object OnClickReLoadPatchNotificationItem : NotificationSettingEvent()
    object OnClickReloadNotification: NotificationSettingEvent()
}
