/*
 * Holds the diagnosis flow's shared values in Compose snapshot state, so any composable that reads
 * them recomposes when they change. Screens write values through the setters and reset them
 * through the matching clear methods. Most properties have private setters, so those methods are
 * the only way to change them.
 */
package com.garderia.diagnosisui.shared

import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import com.garderia.analytic.ScreenTimeTracker
import com.garderia.diagnosisui.diagnosissummary.DiagnosisSummaryMode
import com.garderia.diagnosisui.shared.model.DiseasesScanCheckingState
import javax.inject.Inject

class DiagnosisSharedViewModel @Inject constructor() : ViewModel() {

    /**
     * productId and imageDiagnosisUri keep public setters, so callers can assign them directly as
     * well as through the methods below.
     */
    var productId by mutableStateOf<Int?>(null)
    var imageDiagnosisUri by mutableStateOf<Uri?>(null)
    var imageDiagnosisPreview by mutableStateOf<Bitmap?>(null)
        private set
    var currentFieldCropId by mutableStateOf<Int?>(null)
        private set
    var diagnosisSummaryMode by mutableStateOf<DiagnosisSummaryMode?>(null)
        private set
    var diseasesScanCheckingScreenTimeTracker by mutableStateOf<ScreenTimeTracker<DiseasesScanCheckingState>?>(
        null
    )
        private set

    fun setCurrentDiagnosisSummaryMode(diagnosisSummaryMode: DiagnosisSummaryMode) {
        this.diagnosisSummaryMode = diagnosisSummaryMode
    }

    /**
     * Also resets productId, so leaving summary mode drops the selected product too.
     */
    fun clearDiagnosisSummaryMode() {
        productId = null
        this.diagnosisSummaryMode = null
    }

    fun setProductIdDiagnosis(productId: Int?) {
        this.productId = productId
    }

    /**
     * Both parameters default to null, so passing only a uri also removes any earlier preview
     * bitmap.
     */
    fun setDataImageDiagnosis(uri: Uri? = null, bitmap: Bitmap? = null) {
        this.imageDiagnosisUri = uri
        this.imageDiagnosisPreview = bitmap
    }

    fun clearDataImageDiagnosis() {
        this.imageDiagnosisUri = null
        this.imageDiagnosisPreview = null
    }

    /**
     * The null default means a call with no argument has the same effect as
     * clearDiseasesScanCheckingScreenTimeTracker.
     */
    fun setCurrentDiseasesScanCheckingScreenTimeTracker(diseasesScanCheckingScreenTimeTracker: ScreenTimeTracker<DiseasesScanCheckingState>? = null) {
        this.diseasesScanCheckingScreenTimeTracker = diseasesScanCheckingScreenTimeTracker
    }


    fun clearDiseasesScanCheckingScreenTimeTracker() {
        this.diseasesScanCheckingScreenTimeTracker = null
    }

}
