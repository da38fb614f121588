/*
 * Enumerates navigation requests the settings screen passes to its host, including going back up.
 */
package com.garderia.mainpageui.setting.navigator

sealed class SettingNavigationEvent {
    object OnNavigateToNotificationFlow : SettingNavigationEvent()
    data class OnNavigateToTutorialFlow(val id: Int) : SettingNavigationEvent()
    object OnNavigateToPDPAFlow : SettingNavigationEvent()
    object OnNavigateUp : SettingNavigationEvent()
}
