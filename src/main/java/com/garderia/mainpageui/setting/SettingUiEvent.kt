/*
 * Lists one-shot navigation events that SettingState's uiEvent can carry.
 */
package com.garderia.mainpageui.setting

sealed class SettingUiEvent {
    data class OnNavigateToTutorialFlow(val id: String) : SettingUiEvent()
    object OnNavigateToPDPAFlow : SettingUiEvent()
}
