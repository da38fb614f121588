/*
 * Holds the diagnosis scan screen's UI state as one immutable value: dialog and toast flags, TF
 * Lite loading, optional gallery bitmap and product id, the camera ImageCapture, and a pending
 * one-shot event.
 */
package com.garderia.diagnosisui.scan

import android.graphics.Bitmap
import androidx.camera.core.ImageCapture
import com.garderia.designsystem.util.StateEvent
import com.garderia.designsystem.util.consumed

/**
 * Every field has a default, so DiagnosisScanState() means no dialogs, the camera advice toast on,
 * no capture bound, and uiEvent set to consumed().
 */
data class DiagnosisScanState(
    val imageGalleryLastDisPlay: Bitmap? = null,
    val visibleCameraPermissionDialog: Boolean = false,
    val visibleScanLeafDialog: Boolean = false,
    val visibleTfLiteNotMatchDialog: Boolean = false,
    val showToastAdviceOnCamera: Boolean = true,
    val isLoadingTfLite: Boolean = false,
    val productId: Int? = null,
    val imageCapture: ImageCapture? = null,
    val uiEvent: StateEvent<DiagnosisScanUiEvent> = consumed()
)
