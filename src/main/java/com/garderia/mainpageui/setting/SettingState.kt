/*
 * Holds settings screen state: one pending UI event, consumed by default.
 */
package com.garderia.mainpageui.setting

import com.garderia.designsystem.util.StateEvent
import com.garderia.designsystem.util.consumed

data class SettingState(
    var uiEvent: StateEvent<SettingUiEvent> = consumed()
)
