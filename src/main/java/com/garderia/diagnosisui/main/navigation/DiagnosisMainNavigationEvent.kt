/*
 * Defines the closed set of navigation requests the diagnosis main screen can emit, each carrying
 * the data its target destination needs. Because the class is sealed, a `when` over these events
 * can be exhaustive without an else branch.
 */
package com.garderia.diagnosisui.main.navigation

import com.garderia.analytic.ScreenTimeTracker
import com.garderia.diagnosisdomain.model.diseaseinsectdiagnosis.DiseaseInsectDiagnosisInfo
import com.garderia.diagnosisui.shared.model.DiseasesScanCheckingState
import com.garderia.masterdatadomain.model.Product
import com.garderia.userdomain.model.PDPAType

sealed class DiagnosisMainNavigationEvent {
    data class OnNavigateToPrivacyNotice(val pdpaType: PDPAType) : DiagnosisMainNavigationEvent()
    data class OnNavigateToTutorialFlow(val id: Int) : DiagnosisMainNavigationEvent()
    /**
     * Passes the chosen product and the screen's own tracker to the handler, so the next screen
     * can continue using it.
     */
    data class OnNavigateToScanImage(
        val product: Product,
        val screenTimeTracker: ScreenTimeTracker<DiseasesScanCheckingState>
    ) :
        DiagnosisMainNavigationEvent()

    data class OnNavigateToDiagnosisSummary(
        val diseaseInsectDiagnosisInfo: DiseaseInsectDiagnosisInfo
    ) :
        DiagnosisMainNavigationEvent()
}
