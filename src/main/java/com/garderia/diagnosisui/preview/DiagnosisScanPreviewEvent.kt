/*
 * Inputs the diagnosis scan preview screen can receive, each a subtype of this sealed class.
 */
package com.garderia.diagnosisui.preview

import com.garderia.analytic.ScreenTimeTracker
import com.garderia.diagnosisui.shared.model.DiseasesScanCheckingState

sealed class DiagnosisScanPreviewEvent {

    data class OnClickBack(
        val screenTimeTracker: ScreenTimeTracker<DiseasesScanCheckingState>
    ) : DiagnosisScanPreviewEvent()

    /**
     * The checking state is nullable, so a result may come back with only the time on task.
     */
    data class OnNavigationResult(
        val timeOnTask: Int,
        val diseasesScanChecking: DiseasesScanCheckingState?
    ) : DiagnosisScanPreviewEvent()

    object OnDismissNormalErrorDialog : DiagnosisScanPreviewEvent()
}
