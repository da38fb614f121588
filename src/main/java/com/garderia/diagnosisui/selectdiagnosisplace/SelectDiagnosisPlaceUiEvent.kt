/*
 * One-shot outcomes the view model raises for the screen to act on: close the dialog, or report
 * the chosen place.
 */
package com.garderia.diagnosisui.selectdiagnosisplace

import com.garderia.diagnosisdomain.model.diseaseinsectdiagnosis.DiagnosisPlace

sealed class SelectDiagnosisPlaceUiEvent {
    object  OnDismissDialog : SelectDiagnosisPlaceUiEvent()
    data class OnSelectPlace(val diagnosisPlace: DiagnosisPlace) : SelectDiagnosisPlaceUiEvent()
}
