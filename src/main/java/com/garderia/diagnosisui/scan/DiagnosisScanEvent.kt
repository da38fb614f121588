/*
 * Lists the user actions on the diagnosis scan screen as one closed set of event types, so a
 * handler can match them exhaustively in a when expression. Several events carry a Context or a
 * screen time tracker for the handler to use.
 */
package com.garderia.diagnosisui.scan

import android.content.Context
import android.net.Uri
import com.garderia.analytic.ScreenTimeTracker
import com.garderia.diagnosisui.shared.model.DiseasesScanCheckingState

sealed class DiagnosisScanEvent {

    object OnCloseToastAdviceOnCamera : DiagnosisScanEvent()
    data class OnCameraPermissionResult(val context: Context, val allPermissionsGranted: Boolean): DiagnosisScanEvent()
    data class OnClickBack(val screenTimeTracker: ScreenTimeTracker<DiseasesScanCheckingState>): DiagnosisScanEvent()
    data class OnCameraDismissPermissionDialog(val screenTimeTracker: ScreenTimeTracker<DiseasesScanCheckingState>): DiagnosisScanEvent()
    data class OnTakeCamera(val context: Context, val screenTimeTracker: ScreenTimeTracker<DiseasesScanCheckingState>): DiagnosisScanEvent()
    /**
     * The image Uri is nullable, so the handler must cope with no image being chosen.
     */
    data class OnSelectImageFromGallery(val context: Context, val imageUri: Uri?, val screenTimeTracker: ScreenTimeTracker<DiseasesScanCheckingState>): DiagnosisScanEvent()
    object OnDismissTfLiteDialog : DiagnosisScanEvent()
    object OnDismissScanLeafDialog : DiagnosisScanEvent()
    data class OnSetFlagScanLeafDialog(val checked: Boolean) : DiagnosisScanEvent()

}
