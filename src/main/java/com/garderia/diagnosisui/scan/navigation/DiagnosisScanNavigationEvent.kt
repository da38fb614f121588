/*
 * Navigation requests that the scan screen emits. Each one carries the screen-time tracker, so the
 * navigation host can hand it to shared state before it leaves the screen.
 */
package com.garderia.diagnosisui.scan.navigation

import android.graphics.Bitmap
import android.net.Uri

import com.garderia.analytic.ScreenTimeTracker
import com.garderia.diagnosisui.shared.model.DiseasesScanCheckingState

sealed class DiagnosisScanNavigationEvent {
    /**
     * Both image fields are nullable and are passed on unchanged.
     */
    data class OnNavigateToPreview(
        val imageDiagnosisUri: Uri?,
        val imageDiagnosisPreview: Bitmap?,
        val screenTimeTracker: ScreenTimeTracker<DiseasesScanCheckingState>
    ) : DiagnosisScanNavigationEvent()

    data class OnNavigateUp(val screenTimeTracker: ScreenTimeTracker<DiseasesScanCheckingState>) :
        DiagnosisScanNavigationEvent()
}
