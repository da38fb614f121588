/*
 * One-shot UI events the preview screen delivers through the uiEvent field of its state. The class
 * is sealed, so handling can be exhaustive.
 */
package com.garderia.diagnosisui.preview

import com.garderia.analytic.ScreenTimeTracker
import com.garderia.diagnosisdomain.model.diseaseinsectdiagnosis.DiseaseInsectDiagnosisInfo
import com.garderia.diagnosisui.shared.model.DiseasesScanCheckingState

sealed class DiagnosisScanPreviewUiEvent {

    data class OnNavigateUp(
        val screenTimeTracker: ScreenTimeTracker<DiseasesScanCheckingState>
    ) : DiagnosisScanPreviewUiEvent()

    /**
     * Carries the diagnosis info to navigate with.
     */
    data class OnNavigateToResult(
        val diseaseInsectDiagnosisInfo: DiseaseInsectDiagnosisInfo,
    ) : DiagnosisScanPreviewUiEvent()

}
