/*
 * Navigation requests for the diagnosis main screen, each subclass carrying the data its target
 * needs.
 */
package com.garderia.diagnosisui.main

import com.garderia.analytic.ScreenTimeTracker
import com.garderia.diagnosisdomain.model.diseaseinsectdiagnosis.DiseaseInsectDiagnosisInfo
import com.garderia.diagnosisui.shared.model.DiseasesScanCheckingState
import com.garderia.masterdatadomain.model.Product
import com.garderia.userdomain.model.PDPAType

sealed class DiagnosisMainUiEvent {
    data class OnNavigateToDiagnosisSummary(
        val diseaseInsectDiagnosisInfo: DiseaseInsectDiagnosisInfo,
    ) : DiagnosisMainUiEvent()

    /**
     * Pairs the product with a ScreenTimeTracker typed on DiseasesScanCheckingState, and an
     * exhaustive when over this sealed class must handle it alongside the other two subclasses.
     */
    data class OnNavigateToScanImage(
        val product: Product,
        val screenTimeTracker: ScreenTimeTracker<DiseasesScanCheckingState>,
    ) : DiagnosisMainUiEvent()

    data class OnNavigateToPrivacyNotice(
        val pdpaType: PDPAType,
    ) : DiagnosisMainUiEvent()
}
