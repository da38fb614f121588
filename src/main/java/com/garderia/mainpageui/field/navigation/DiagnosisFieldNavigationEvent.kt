/*
 * Events the diagnosis field screen raises for its host: open the diagnosis summary with the
 * chosen diagnosis info, or navigate up.
 */
package com.garderia.mainpageui.field.navigation

import com.garderia.diagnosisdomain.model.diseaseinsectdiagnosis.DiseaseInsectDiagnosisInfo

sealed class DiagnosisFieldNavigationEvent {

    data class OnNavigateToDiagnosisSummary(
        val diseaseInsectDiagnosisInfo: DiseaseInsectDiagnosisInfo,
    ) : DiagnosisFieldNavigationEvent()

    object OnNavigateUp : DiagnosisFieldNavigationEvent()

}
