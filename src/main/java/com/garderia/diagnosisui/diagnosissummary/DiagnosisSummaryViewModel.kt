/*
 * Drives a diagnosis summary screen by turning UI events into copies of DiagnosisSummaryState
 * through setState. It also saves or deletes a diagnosis history record through use cases, asks
 * for location to be turned on before showing the place picker, and logs analytics. OnInit has to
 * arrive first, because it stores diagnosisSummaryMode, and the save, delete and back handlers all
 * read that mode back from uiState. One-shot navigation and location requests go out through
 * uiEvent, and the UI clears them with onStateEventConsumed. The permission dialog queue is a
 * mutable list held inside the state: it is changed in place and then set again.
 */
package com.garderia.diagnosisui.diagnosissummary

import androidx.lifecycle.viewModelScope
import com.garderia.addressdomain.usecase.CheckLocationEnabledUseCase
import com.garderia.addressdomain.usecase.TurnOnLocationUseCase
import com.garderia.analytic.ScreenTimeTracker
import com.garderia.analytic.provide.AnalyticsEvent
import com.garderia.analytic.provide.AnalyticsHelper
import com.garderia.common.usecase.GetUserIdUseCase
import com.garderia.designsystem.util.BaseViewModel
import com.garderia.designsystem.util.consumed
import com.garderia.designsystem.util.triggered
import com.garderia.diagnosisdomain.model.diseaseinsectdiagnosis.DiagnosisPlace
import com.garderia.diagnosisdomain.model.diseaseinsectdiagnosis.DiagnosisPlaceType
import com.garderia.diagnosisdomain.usecase.DeleteDiagnosisHistoryUseCase
import com.garderia.diagnosisdomain.usecase.SaveDiagnosisHistoryUseCase
import com.google.android.gms.common.api.ResolvableApiException
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class DiagnosisSummaryViewModel @Inject constructor(
    private val deleteDiagnosisHistoryUseCase: DeleteDiagnosisHistoryUseCase,
    private val saveDiagnosisHistoryUseCase: SaveDiagnosisHistoryUseCase,
    private val getUserIdUseCase: GetUserIdUseCase,
    private val checkLocationEnabledUseCase: CheckLocationEnabledUseCase,
    private val turnOnLocationUseCase: TurnOnLocationUseCase,
    private val analyticsHelper: AnalyticsHelper,
) : BaseViewModel<DiagnosisSummaryState>(DiagnosisSummaryState()) {
    /**
     * Single entry point for the screen. Each event either flips a dialog flag directly or hands
     * off to a private handler; several handlers start coroutines in viewModelScope.
     */
    fun onEvent(event: DiagnosisSummaryEvent) {
        when (event) {
            is DiagnosisSummaryEvent.OnInit -> {
                // Copies the cause id into the tracker's nameId, which handleClickBack later reads
                // back to add name_id to its analytics event.
                event.screenTimeTracker.setTrackerState {
                    it.copy(
                        nameId = event.diagnosisSummaryMode.diseaseInsectDiagnosisInfo.diseaseInsectCause.id,
                    )
                }

                setState {
                    copy(
                        diagnosisSummaryMode = event.diagnosisSummaryMode,
                    )
                }
                // Receives the event's mode directly rather than reading it back from uiState.
                setStatusAccuracy(event.diagnosisSummaryMode)
            }

            is DiagnosisSummaryEvent.OnClickBack -> handleClickBack(event.screenTimeTracker)
            is DiagnosisSummaryEvent.OnOpenSelectDiagnosisPlaceDialog -> handleOpenSelectDiagnosisPlaceDialog()
            is DiagnosisSummaryEvent.OnDismissSelectDiagnosisPlaceDialog -> {
                setState {
                    copy(
                        visibleSelectDiagnosisPlaceDialog = false,
                    )
                }
            }

            is DiagnosisSummaryEvent.OnSelectDiagnosisPlace -> {
                // Closes the picker before the save starts, so the loading dialog shown by
                // handleSaveDiagnosisHistory is not stacked under it.
                setState {
                    copy(
                        visibleSelectDiagnosisPlaceDialog = false,
                    )
                }
                handleSaveDiagnosisHistory(event.diagnosisPlace, event.diseasesHistoryState)
            }

            is DiagnosisSummaryEvent.OnPermissionSummary -> handlePermissionResult(event)
            is DiagnosisSummaryEvent.OnDismissPermissionDialog -> handleDismissPermissionDialog()
            is DiagnosisSummaryEvent.OnDeleteDiagnosisHistory -> handleDeleteDiagnosisHistory()
            is DiagnosisSummaryEvent.OnOpenDeleteDiagnosisHistoryDialog -> {
                setState {
                    copy(
                        visibleDeleteDialog = true,
                    )
                }
            }

            is DiagnosisSummaryEvent.OnDismissDeleteDiagnosisHistoryDialog -> {
                setState {
                    copy(
                        visibleDeleteDialog = false,
                    )
                }
            }

            is DiagnosisSummaryEvent.OnDismissSuccessDialog -> {
                setState {
                    copy(
                        visibleSuccessDialog = false,
                    )
                }

                // successDialogType is still set from the last save or delete, so only a
                // successful delete closes the screen on dismissal. After a save the user stays on
                // the summary.
                if (uiState.value.successDialogType == SuccessDialogType.Delete) {
                    handleClickBack(event.screenTimeTracker)
                }

            }

            is DiagnosisSummaryEvent.OnDismissErrorDialog -> {
                setState {
                    copy(
                        visibleErrorDialog = false,
                    )
                }
            }

            is DiagnosisSummaryEvent.OnClickTopic -> {
                logDiseasesSummaryViewInformation(event.topic)
            }

            is DiagnosisSummaryEvent.OnSelectNoLocationPlace -> {
                // Removes the head of the permission queue, then saves with no place. fieldCropId,
                // latitude and longitude are sent as null and the save is logged with
                // save_location "unidentified".
                handleDismissPermissionDialog()
                handleSaveDiagnosisHistory(diseasesHistoryState = event.diseasesHistoryState)
            }
        }
    }

    /**
     * Resets the one-shot uiEvent once the UI has acted on it, so the same navigation or location
     * request is not handled twice.
     */
    fun onStateEventConsumed() {
        setState { copy(uiEvent = consumed()) }
    }

    private fun handleDismissPermissionDialog() {
        viewModelScope.launch {
            // Drops the head of the queue in place; this does nothing if the queue is empty.
            uiState.value.visiblePermissionDialogQueue.removeFirstOrNull()

            setState {
                copy(
                    visiblePermissionDialogQueue = uiState.value.visiblePermissionDialogQueue,
                )
            }
        }
    }

    private fun handlePermissionResult(event: DiagnosisSummaryEvent.OnPermissionSummary) {
        // A denial is queued only if that permission is not already queued, so there is at most
        // one entry per permission. Every other case, meaning a grant or a repeat denial of a
        // queued permission, removes the permission from the list in place without calling
        // setState.
        if (!event.isGranted && !uiState.value.visiblePermissionDialogQueue.contains(event.permission)) {
            uiState.value.visiblePermissionDialogQueue.add(event.permission)
            setState {
                copy(
                    visiblePermissionDialogQueue = uiState.value.visiblePermissionDialogQueue,
                )
            }
        } else {
            uiState.value.visiblePermissionDialogQueue.remove(event.permission)
        }
    }

    private fun handleClickBack(
        screenTimeTracker: ScreenTimeTracker<DiseasesHistoryState>
    ) {
        // Analytics depend on pageIn being known, but navigation up is triggered in every case.
        uiState.value.diagnosisSummaryMode?.pageIn?.let {
            // Both values come from the tracker passed in by the UI. trackerState holds the nameId
            // set in OnInit.
            val timeOnTask = screenTimeTracker.getCurrentTimeSeconds()
            val diseasesHistoryState = screenTimeTracker.trackerState.value

            when (it) {
                DiagnosisPage.DiagnosisMain -> logDiseasesViewSaveHistory(
                    timeOnTask,
                    diseasesHistoryState
                )

                // Leaving toward the dashboard logs nothing.
                DiagnosisPage.Dashboard -> {}
                DiagnosisPage.DiagnosisScan -> logDiseasesScanSummary(
                    timeOnTask,
                    diseasesHistoryState
                )
            }
        }

        setState {
            copy(
                uiEvent = triggered(DiagnosisSummaryUiEvent.OnNavigateUp)
            )
        }
    }

    private fun logDiseasesScanSummary(
        timeOnTask: Int,
        diseasesHistory: DiseasesHistoryState?
    ) {
        diseasesHistory?.let {
            // The nullable name_id entry is dropped by filterNotNull. For example, timeOnTask 42
            // with nameId null gives only time_on_task "42" and image_click.
            val params = listOf(
                AnalyticsEvent.Param("time_on_task", timeOnTask.toString()),
                it.nameId?.let { nameId ->
                    AnalyticsEvent.Param("name_id", nameId.toString())
                },
                AnalyticsEvent.Param("image_click", it.imageClick),
            ).filterNotNull()

            analyticsHelper.logEvent(
                AnalyticsEvent(
                    type = "diseases_scan_summary",
                    extras = params,
                )
            )
        }
    }

    private fun logDiseasesViewSaveHistory(
        timeOnTask: Int,
        diseasesHistoryState: DiseasesHistoryState?
    ) {
        diseasesHistoryState?.let {
            // Same shape as the scan summary, but without image_click.
            val params = listOf(
                AnalyticsEvent.Param("time_on_task", timeOnTask.toString()),
                it.nameId?.let { nameId ->
                    AnalyticsEvent.Param("name_id", nameId.toString())
                },
            ).filterNotNull()

            analyticsHelper.logEvent(
                AnalyticsEvent(
                    type = "diseases_view_save_history",
                    extras = params,
                )
            )
        }
    }

    private fun handleDeleteDiagnosisHistory() {
        viewModelScope.launch {
            setState {
                // Hides the confirmation and shows loading before the id lookup. If no history id
                // exists, the coroutine returns here and sets no later state.
                copy(visibleDeleteDialog = false, visibleLoadingDialog = true)
            }
            val diagnosisHistoryId = uiState.value.diagnosisSummaryMode
                ?.diseaseInsectDiagnosisInfo
                ?.diagnosisHistory
                ?.id
                ?: return@launch
            // The use case returns a Result, so only one of onSuccess and onFailure runs.
            val result = deleteDiagnosisHistoryUseCase(diagnosisHistoryId)
            result.onSuccess {
                setState {
                    copy(
                        visibleLoadingDialog = false,
                        successDialogType = SuccessDialogType.Delete,
                        visibleSuccessDialog = true
                    )
                }
            }
            // Clearing successDialogType means a later dismissal will not trigger the delete-only
            // navigation back.
            result.onFailure {
                setState {
                    copy(
                        visibleLoadingDialog = false,
                        visibleErrorDialog = true,
                        successDialogType = null,
                    )
                }
            }
        }
    }

    private fun handleSaveDiagnosisHistory(
        diagnosisPlace: DiagnosisPlace? = null,
        diseasesHistoryState: DiseasesHistoryState?
    ) {
        viewModelScope.launch {
            // Accuracy is taken from the diagnosed cause, not from the stored history record, and
            // is written into the saved copy below.
            val accuracyPercent =
                uiState.value.diagnosisSummaryMode?.diseaseInsectDiagnosisInfo?.diseaseInsectCause?.accuracyPercent
            setState { copy(visibleLoadingDialog = true) }
            val diagnosisHistory = uiState.value.diagnosisSummaryMode
                ?.diseaseInsectDiagnosisInfo
                ?.diagnosisHistory
                ?: return@launch

            // Without a place, the crop, coordinates and address are all null. farmerId is filled
            // in from getUserIdUseCase on every save.
            val result = saveDiagnosisHistoryUseCase(
                diagnosisHistory = diagnosisHistory.copy(
                    fieldCropId = diagnosisPlace?.fieldCrop?.id,
                    latitude = diagnosisPlace?.latitude,
                    longitude = diagnosisPlace?.longitude,
                    addressDescription = diagnosisPlace?.subTitle,
                    farmerId = getUserIdUseCase(),
                    accuracyPercent = accuracyPercent,
                )
            )
            // Declared as a var outside the lambda so onSuccess can assign it. It stays null if no
            // mode is stored, and then the setState below sets diagnosisSummaryMode to null.
            var newDiagnosisMode: DiagnosisSummaryMode.Delete? = null
            result.onSuccess { history ->
                uiState.value.diagnosisSummaryMode?.let {
                    // After saving, the screen switches to Delete mode, wrapping the returned
                    // history with the chosen place's fieldCrop, so the delete action now targets
                    // the saved record.
                    newDiagnosisMode = DiagnosisSummaryMode.Delete(
                        it.diseaseInsectDiagnosisInfo.copy(
                            diagnosisHistory = history.copy(
                                accuracyPercent = history.accuracyPercent,
                                fieldCrop = diagnosisPlace?.fieldCrop,
                            )
                        ),
                        it.pageIn,
                    )
                }
                // Logs before the state changes, using the place and tracker state passed in for
                // this save.
                logDiseasesSave(diagnosisPlace, diseasesHistoryState)
                setState {
                    copy(
                        visibleLoadingDialog = false,
                        visibleSuccessDialog = true,
                        successDialogType = SuccessDialogType.Save,
                        diagnosisSummaryMode = newDiagnosisMode,
                    )
                }
            }
            result.onFailure {
                setState {
                    copy(
                        visibleLoadingDialog = false,
                        visibleErrorDialog = true,
                        successDialogType = null,
                    )
                }
            }
        }
    }

    private fun handleOpenSelectDiagnosisPlaceDialog() {
        viewModelScope.launch {
            // If location is already on, the picker opens at once and turnOnLocationUseCase is not
            // called.
            if (checkLocationEnabledUseCase()) {
                setState {
                    copy(
                        visibleSelectDiagnosisPlaceDialog = true,
                        visibleLoadingDialog = false,
                    )
                }
                return@launch
            }

            // Returns a Play services Task, and only its failure is observed here. A
            // ResolvableApiException is forwarded to the UI through OnRequestTurnOnLocation so the
            // resolution can be started there; other failures are ignored.
            turnOnLocationUseCase().addOnFailureListener { exception ->
                if (exception is ResolvableApiException) {
                    setState {
                        copy(
                            uiEvent = triggered(
                                DiagnosisSummaryUiEvent.OnRequestTurnOnLocation(
                                    exception
                                )
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Save mode reads the fresh diagnosis cause, and any other mode reads the stored history. A
     * null percentage counts as 0. The threshold is inclusive: 50 sets isHighAccuracy to true,
     * while 49 leaves it unchanged. This method only ever sets the flag to true.
     */
    private fun setStatusAccuracy(mode: DiagnosisSummaryMode) {
        val accuracyPercent = if (mode is DiagnosisSummaryMode.Save) {
            mode.diseaseInsectDiagnosisInfo.diseaseInsectCause.accuracyPercent
        } else {
            mode.diseaseInsectDiagnosisInfo.diagnosisHistory.accuracyPercent
        } ?: 0
        val isHealthyResult = accuracyPercent >= 50
        if (isHealthyResult)
            setState {
                copy(
                    isHighAccuracy = true
                )
            }
    }

    private fun logDiseasesSummaryViewInformation(topic: String) {
        // Sends one view_information param carrying the tapped topic string.
        analyticsHelper.logEvent(
            AnalyticsEvent(
                type = "diseases_summary_view_information",
                listOfNotNull(AnalyticsEvent.Param("view_information", topic))
            )
        )
    }

    private fun logDiseasesSave(
        diagnosisPlace: DiagnosisPlace? = null,
        diseasesHistoryState: DiseasesHistoryState?
    ) {
        // CurrentLocation maps to "current_location" and FieldLocation to "plantation_plot".
        // NoLocation and a missing place both map to "unidentified".
        val saveLocation = when (diagnosisPlace?.type) {
            is DiagnosisPlaceType.CurrentLocation -> "current_location"
            is DiagnosisPlaceType.FieldLocation -> "plantation_plot"

            is DiagnosisPlaceType.NoLocation -> "unidentified"

            null -> "unidentified"
        }
        // name_id is left out when there is no tracker state or nameId, so the event may carry
        // only save_location.
        val params = listOf(
            diseasesHistoryState?.nameId?.let {
                AnalyticsEvent.Param("name_id", it.toString())
            },
            AnalyticsEvent.Param("save_location", saveLocation)
        ).filterNotNull()


        analyticsHelper.logEvent(
            AnalyticsEvent(
                type = "diseases_save", params
            )
        )
    }
}
