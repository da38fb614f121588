/*
 * Inputs that the view model's onEvent accepts: a dialog dismissal, or a tap that carries the
 * chosen place.
 */
package com.garderia.diagnosisui.selectdiagnosisplace

import com.garderia.diagnosisdomain.model.diseaseinsectdiagnosis.DiagnosisPlace

sealed class SelectDiagnosisPlaceEvent {
    object OnDismissDialog : SelectDiagnosisPlaceEvent()
    data class OnSelectPlace(val diagnosisPlace: DiagnosisPlace) : SelectDiagnosisPlaceEvent()
}
