/*
 * Defines the one-shot navigation events the scan screen can emit; each carries a
 * ScreenTimeTracker typed on DiseasesScanCheckingState.
 */
package com.garderia.diagnosisui.scan

import android.graphics.Bitmap
import android.net.Uri
import com.garderia.analytic.ScreenTimeTracker
import com.garderia.diagnosisui.shared.model.DiseasesScanCheckingState

sealed class DiagnosisScanUiEvent {

    data class OnNavigateUp(
        val screenTimeTracker: ScreenTimeTracker<DiseasesScanCheckingState>
    ) : DiagnosisScanUiEvent()

    /**
     * Both image fields are nullable, so an event may carry a Uri, a Bitmap, both or neither.
     */
    data class OnNavigateToPreview(
        val imageDiagnosisUri: Uri?,
        val imageDiagnosis: Bitmap?,
        val screenTimeTracker: ScreenTimeTracker<DiseasesScanCheckingState>
    ) : DiagnosisScanUiEvent()
}
