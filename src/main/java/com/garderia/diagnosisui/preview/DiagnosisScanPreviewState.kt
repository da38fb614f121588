/*
 * Immutable state of the diagnosis scan preview screen. Every field has a default, so an empty
 * constructor gives the initial state.
 */
package com.garderia.diagnosisui.preview

import android.graphics.Bitmap
import android.net.Uri
import com.garderia.designsystem.util.StateEvent
import com.garderia.designsystem.util.consumed

data class DiagnosisScanPreviewState(
    val productId: Int? = null,

    val imageDiagnosisUri: Uri? = null,
    val imageDiagnosisBitmap: Bitmap? = null,

    val visibleResultErrorDialog: Boolean = false,
    val visibleLocationPermissionDialog: Boolean = false,
    val visibleNetworkUnavailableDialog: Boolean = false,

    val isLoading: Boolean = false,
    val showNormalErrorDialog: Boolean = false,

    val uiEvent: StateEvent<DiagnosisScanPreviewUiEvent> = consumed()
)
