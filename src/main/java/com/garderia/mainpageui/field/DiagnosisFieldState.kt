/*
 * State of the field diagnosis screen, replaced through copy inside each DiagnosisFieldViewModel
 * setState call.
 */
package com.garderia.mainpageui.field

import com.garderia.designsystem.util.StateEvent
import com.garderia.designsystem.util.consumed
import com.garderia.diagnosisdomain.model.diseaseinsectdiagnosis.DiagnosisHistory
import com.garderia.mainpagedomain.model.FieldWeather

/**
 * uiEvent starts consumed, is triggered for one navigation, and is reset by onStateEventConsumed.
 */
data class DiagnosisFieldState(
    var fieldWeather: FieldWeather? = null,
    var diagnosisHistoryList: List<DiagnosisHistory>? = null,
    var visibleLoading: Boolean = false,
    var visibleNormalErrorDialog: Boolean = false,
    var uiEvent: StateEvent<DiagnosisFieldUiEvent> = consumed()
)
