/*
 * Runs a preview screen for a disease/insect diagnosis scan image. It keeps the product id, image
 * Uri and Bitmap in state. When a result is requested, it checks connectivity, reserves an upload
 * slot, uploads the bitmap, then requests image processing on the uploaded key. If any stage
 * fails, the chain stops and state flags are set for error dialogs. On success it logs analytics
 * and emits a one-shot navigation event, which the UI must acknowledge through
 * onStateEventConsumed.
 */
package com.garderia.diagnosisui.preview

import android.graphics.Bitmap
import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.garderia.analytic.provide.AnalyticsEvent
import com.garderia.analytic.provide.AnalyticsHelper
import com.garderia.common.util.NetworkMonitor
import com.garderia.designsystem.util.BaseViewModel
import com.garderia.designsystem.util.consumed
import com.garderia.designsystem.util.triggered
import com.garderia.diagnosisdomain.model.diseaseinsectdiagnosis.DiagnosisHistory
import com.garderia.diagnosisdomain.model.diseaseinsectdiagnosis.DiseaseInsectDiagnosisInfo
import com.garderia.diagnosisdomain.model.diseaseinsectdiagnosis.DiseaseInsectDiagnosisType
import com.garderia.diagnosisdomain.usecase.DiagnosisUseCases
import com.garderia.diagnosisui.shared.model.DiseasesScanCheckingState
import com.garderia.filedomain.model.UploadPresignedUrl
import com.garderia.filedomain.usecase.ImageUseCases
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * All screen state goes through setState copies of DiagnosisScanPreviewState, so each step
 * replaces only the fields it names.
 */
class DiagnosisScanPreviewViewModel @Inject constructor(
    private val networkMonitor: NetworkMonitor,
    private val diagnosisUseCases: DiagnosisUseCases,
    private val imageUseCases: ImageUseCases,
    private val analyticsHelper: AnalyticsHelper,
) : BaseViewModel<DiagnosisScanPreviewState>(
    DiagnosisScanPreviewState()
) {

    /**
     * Must be called before a result request, because the save path stops early when the Uri or
     * Bitmap is still null.
     */
    fun initData(productId : Int, imageUri: Uri, imageDiagnosis: Bitmap) {
        setState {
            copy(
                 productId = productId,
                imageDiagnosisUri = imageUri,
                imageDiagnosisBitmap = imageDiagnosis
            )
        }
    }

    fun onEvent(event: DiagnosisScanPreviewEvent) {
        when (event) {
            is DiagnosisScanPreviewEvent.OnClickBack -> {
                setState {
                    copy(
                        uiEvent = triggered(
                            DiagnosisScanPreviewUiEvent.OnNavigateUp(
                                event.screenTimeTracker
                            )
                        )
                    )
                }
            }

            is DiagnosisScanPreviewEvent.OnNavigationResult -> {
                // The screen time value and the optional scan-checking data are carried through
                // every stage so they are only logged once processing succeeds.
                navigateToResult(event.timeOnTask, event.diseasesScanChecking)
            }

            DiagnosisScanPreviewEvent.OnDismissNormalErrorDialog -> {
                onDismissNormalErrorDialog()
            }
        }
    }

    private fun navigateToResult(
        timeOnTask: Int,
        diseasesScanChecking: DiseasesScanCheckingState?,
    ) {
        viewModelScope.launch {
            // Connectivity is checked before anything else, so no reservation or upload is tried
            // while offline.
            val isOnline = checkNetworkAvailable()
            if (isOnline) {
                // Clearing the offline dialog here lets a retry after reconnecting hide a dialog
                // left from an earlier offline attempt.
                setState { copy(visibleNetworkUnavailableDialog = false, isLoading = true) }
                handleClickSave(timeOnTask, diseasesScanChecking)
            } else {
                setState { copy(visibleNetworkUnavailableDialog = true) }
            }
        }
    }

    private fun handleClickSave(
        timeOnTask: Int,
        diseasesScanChecking: DiseasesScanCheckingState?,
    ) {
        // This launches its own coroutine, so navigateToResult's coroutine finishes without
        // waiting for the upload chain.
        viewModelScope.launch {
            if (uiState.value.imageDiagnosisUri == null) return@launch
            // A null reservation means the failure handler has already set the error dialog, so
            // the chain just stops.
            val uploadPresignedUrl = reserveImageDiagnosis() ?: return@launch
            val uploadSuccess = uploadImage(uploadPresignedUrl)
            if (uploadSuccess) {
                imageProcessing(uploadPresignedUrl.key, timeOnTask, diseasesScanChecking)
            }
        }
    }

    /**
     * Fetches the user id, requests a reservation for it and uses only the first entry of the
     * successful result; on failure it turns off loading, shows the normal error dialog and yields
     * null.
     */
    private suspend fun reserveImageDiagnosis(): UploadPresignedUrl? {
        val userId = diagnosisUseCases.getUserIdUseCase()
        return diagnosisUseCases.reserveImageDiagnosisUseCase(userId)
            .onFailure {
                setState { copy(isLoading = false, showNormalErrorDialog = true) }
            }.getOrNull()?.first()
    }

    private suspend fun uploadImage(uploadPresignedUrl: UploadPresignedUrl) : Boolean {
        // A missing bitmap reports false without changing state, so no error dialog appears in
        // that case.
        val imageDiagnosisBitmap = uiState.value.imageDiagnosisBitmap ?: return false
        return imageUseCases.uploadImage(imageDiagnosisBitmap, uploadPresignedUrl)
            .onFailure {
                setState { copy(isLoading = false, showNormalErrorDialog = true) }
            }.isSuccess
    }

    private suspend fun imageProcessing(
        imageKey: String?, timeOnTask: Int,
        diseasesScanChecking: DiseasesScanCheckingState?,
    ) {
        // A reservation without a key ends the chain silently.
        if (imageKey == null) return
        // A null product id is sent as 0.
        diagnosisUseCases.imageProcessingDiagnosisUseCase(imageKey, uiState.value.productId ?: 0)
            .onSuccess { response ->
                logDiseasesScanChecking(timeOnTask, diseasesScanChecking)
                setState {
                    // Wraps the response in a history entry tagged as image processing, so the
                    // result screen receives both the raw response and its history form.
                    val diseaseInsectDiagnosisInfo = DiagnosisHistory(
                        diseaseInsectCauseImageUrl = response.imageUrls,
                        diseaseInsectCauseId = response.id,
                        diseaseInsectDiagnosisType = DiseaseInsectDiagnosisType.ImageProcessing

                    ).let { diagnosisHistory ->
                        DiseaseInsectDiagnosisInfo(response, diagnosisHistory)
                    }
                    copy(
                        isLoading = false,
                        uiEvent = triggered(
                            DiagnosisScanPreviewUiEvent.OnNavigateToResult(
                                diseaseInsectDiagnosisInfo
                            )
                        )
                    )
                }
            }.onFailure {
                // Processing failures use the result error dialog, not the normal error dialog
                // used by the reservation and upload steps.
                setState { copy(visibleResultErrorDialog = true, isLoading = false) }
            }
    }

    private fun onDismissNormalErrorDialog() {
        setState { copy(showNormalErrorDialog = false) }
    }

    private fun logDiseasesScanChecking(
        timeOnTask: Int,
        diseasesScanChecking: DiseasesScanCheckingState?,
    ) {
        // Nothing is logged without scan-checking data. listOfNotNull drops absent fields:
        // timeOnTask 42, plantId null and checkType "x" give only time_on_task "42" and check_type
        // "x".
        if (diseasesScanChecking != null) {
            analyticsHelper.logEvent(
                event = AnalyticsEvent(
                    "diseases_scan_checking",
                    listOfNotNull(
                        AnalyticsEvent.Param("time_on_task", timeOnTask.toString()),
                        diseasesScanChecking.plantId?.let { plantId ->
                            AnalyticsEvent.Param(
                                "plant_id",
                                plantId.toString()
                            )
                        },
                        diseasesScanChecking.checkType?.let { checkType ->
                            AnalyticsEvent.Param(
                                "check_type",
                                checkType
                            )
                        }
                    )
                )
            )
        }
    }

    private suspend fun checkNetworkAvailable(): Boolean {
        // Waits for the first emission of the online flow; a flow that completes empty counts as
        // offline.
        return networkMonitor.isOnline.firstOrNull() ?: false
    }

    /**
     * Resetting uiEvent to consumed keeps the same navigation from firing again when the state is
     * collected again.
     */
    fun onStateEventConsumed() {
        setState { copy(uiEvent = consumed()) }
    }
}
