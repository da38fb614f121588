/*
 * One-shot navigation requests the view model puts in DiagnosisFieldState.uiEvent for the screen
 * to act on.
 */
package com.garderia.mainpageui.field

import com.garderia.diagnosisdomain.model.diseaseinsectdiagnosis.DiseaseInsectDiagnosisInfo

sealed class DiagnosisFieldUiEvent {

    data class OnNavigateToDiagnosisSummary(val diseaseInsectDiagnosisInfo: DiseaseInsectDiagnosisInfo) : DiagnosisFieldUiEvent()

    data object OnNavigateUp : DiagnosisFieldUiEvent()
}
