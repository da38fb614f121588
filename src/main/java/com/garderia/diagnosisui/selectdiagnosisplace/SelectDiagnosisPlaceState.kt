/*
 * Screen state holding the places to list and the index of the selected one. It also holds a
 * one-shot UI event that stays triggered until the screen reports it consumed.
 */
package com.garderia.diagnosisui.selectdiagnosisplace

import com.garderia.designsystem.util.StateEvent
import com.garderia.designsystem.util.consumed
import com.garderia.diagnosisdomain.model.diseaseinsectdiagnosis.DiagnosisPlace

data class SelectDiagnosisPlaceState(
    val places: List<DiagnosisPlace> = emptyList(),
    val selectedPlaceIndex: Int = 0,

    var uiEvent : StateEvent<SelectDiagnosisPlaceUiEvent> = consumed(),
)
