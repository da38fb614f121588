/*
 * Defines the closed set of navigation requests the scan preview screen can emit, and the
 * navigation file handles each subtype.
 */
package com.garderia.diagnosisui.preview.navigation

import com.garderia.analytic.ScreenTimeTracker
import com.garderia.diagnosisdomain.model.diseaseinsectdiagnosis.DiseaseInsectDiagnosisInfo
import com.garderia.diagnosisui.shared.model.DiseasesScanCheckingState

sealed class DiagnosisScanPreviewNavigationEvent {
    data class OnNavigateToResult(val diseaseInsectDiagnosisInfo: DiseaseInsectDiagnosisInfo) : DiagnosisScanPreviewNavigationEvent()

    /**
     * Carries the screen's tracker so the back handler can hand it to the shared view model.
     */
    data class OnNavigateUp(val screenTimeTracker: ScreenTimeTracker<DiseasesScanCheckingState>) : DiagnosisScanPreviewNavigationEvent()

    object OnNavigateMain : DiagnosisScanPreviewNavigationEvent()
}
