/*
 * Drives the dashboard screen for one field crop. It loads the crop, its weather, the dashboard
 * activities, the diagnosis history and the cancel and delete reason lists into one
 * DashboardState, and it turns user events into state changes. onEvent is the single entry point:
 * most events only flip dialog, sheet or toast flags, while confirm actions call use cases, resync
 * the dashboard and then raise a success toast or the error dialog. Navigation is sent as a
 * triggered uiEvent, which the screen clears with onStateEventConsumed. Actions that need the crop
 * id read it from fieldWeather.fieldCrop, so their writes are skipped until
 * getFieldWeatherByFieldCropId has stored a crop.
 */
package com.garderia.mainpageui.dashboard

import androidx.lifecycle.viewModelScope
import com.garderia.activitydomain.usecase.ActivityUseCases
import com.garderia.analytic.provide.AnalyticsEvent
import com.garderia.analytic.provide.AnalyticsHelper
import com.garderia.common.util.NetworkMonitor
import com.garderia.datasyncdomain.usecase.DataSyncUseCases
import com.garderia.designsystem.util.BaseViewModel
import com.garderia.designsystem.util.consumed
import com.garderia.designsystem.util.triggered
import com.garderia.diagnosisdomain.model.diseaseinsectdiagnosis.DiagnosisHistory
import com.garderia.diagnosisdomain.usecase.GetDiagnosisLogHistoryUseCase
import com.garderia.diagnosisdomain.usecase.GetDiseaseInsectDiagnosisInfoUseCase
import com.garderia.fielddomain.extension.ClosedFieldException
import com.garderia.fielddomain.usecase.FieldUseCases
import com.garderia.mainpagedomain.model.FieldWeather
import com.garderia.mainpagedomain.usecase.MainPageUseCases
import com.garderia.weatherdomain.usecase.WeatherUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * State starts from the DashboardState() defaults, so fieldWeather is null until the first
 * non-null crop emission arrives, and loadInitialData tests for exactly that null.
 */
@HiltViewModel
class DashboardViewModel @Inject constructor(
    private val mainPageUseCases: MainPageUseCases,
    internal val fieldUseCases: FieldUseCases,
    private val activityUseCases: ActivityUseCases,
    private val weatherUseCase: WeatherUseCase,
    internal val dataSyncUseCases: DataSyncUseCases,
    private val diagnosisLogHistoryUseCase: GetDiagnosisLogHistoryUseCase,
    private val getDiseaseInsectDiagnosisInfoUseCase: GetDiseaseInsectDiagnosisInfoUseCase,
    private val networkMonitor: NetworkMonitor,
    private val analyticsHelper: AnalyticsHelper
) : BaseViewModel<DashboardState>(DashboardState()) {

    /**
     * Dispatches each event. The bottom-sheet options close the sheet in the same state update
     * that opens their dialog, so the sheet and that dialog are not shown together after that
     * update.
     */
    fun onEvent(event: DashboardEvent) {
        when (event) {
            is DashboardEvent.OnClickBack -> {
                onNavigateUp()
            }

            is DashboardEvent.OnClickWeather -> {
                // The weather destination gets the event's fieldWeather and its crop title; when
                // that fieldWeather is null, both arguments are null.
                setState {
                    copy(
                        uiEvent = triggered(
                            DashboardUiEvent.OnNavigateToWeather(
                                event.fieldWeather,
                                event.fieldWeather?.fieldCrop?.displayFieldTitle()
                            )
                        )
                    )
                }
            }

            is DashboardEvent.OnClickReuseField -> {
                onNavigateToField()
            }

            is DashboardEvent.OnClickShowAllActivity -> {
                setState {
                    copy(
                        uiEvent = triggered(
                            DashboardUiEvent.OnNavigateToTimeline(
                                event.fieldCropId
                            )
                        )
                    )
                }
            }

            is DashboardEvent.OnClickDoActivity -> {
                // dashboardSelected keeps the tapped item alongside the answer dialog flag, set in
                // one update.
                setState {
                    copy(
                        visibleAnswerDialog = true,
                        dashboardSelected = event.dashBoard
                    )
                }
            }

            is DashboardEvent.OnCloseActivity -> {
                setState {
                    copy(
                        visibleAnswerDialog = false
                    )
                }
            }

            is DashboardEvent.OnClickFieldAction -> {
                setState {
                    copy(
                        visibleFieldBottomSheet = true
                    )
                }
            }

            is DashboardEvent.OnCloseFieldBottomSheet -> {
                setState {
                    copy(
                        visibleFieldBottomSheet = false
                    )
                }
            }

            is DashboardEvent.OnClickFieldInfo -> {
                onNavigateToField()
            }

            is DashboardEvent.OnClickCancelField -> {
                setState {
                    copy(
                        visibleFieldBottomSheet = false,
                        visibleCancelDialog = true
                    )
                }
            }

            is DashboardEvent.OnClickDeleteField -> {
                setState {
                    copy(
                        visibleFieldBottomSheet = false,
                        visibleDeleteDialog = true
                    )
                }
            }

            is DashboardEvent.OnClickConfirmCancelField -> {
                onClickConfirmCancelField(event.selectedAnswerIdList
                )
            }

            is DashboardEvent.OnClickCancelCancelField -> {
                setState {
                    copy(
                        visibleCancelDialog = false
                    )
                }
            }

            is DashboardEvent.OnCancelToastSuccess -> {
                // After the cancel toast, navigation goes up with a null id, and the delete toast
                // does the same; the close-field toast path passes the crop id instead.
                setState {
                    copy(
                        visibleCancelSuccessToast = false,
                        uiEvent = triggered(
                            DashboardUiEvent.OnNavigateUp(
                                null
                            )
                        ),
                    )
                }
            }

            is DashboardEvent.OnClickConfirmDeleteField -> {
                onClickConfirmDeleteField(event.selectedAnswerIdList)
            }

            is DashboardEvent.OnClickCancelDeleteField -> {
                setState {
                    copy(
                        visibleDeleteDialog = false
                    )
                }
            }

            is DashboardEvent.OnDeleteToastSuccess -> {
                setState {
                    copy(
                        visibleDeleteSuccessToast = false,
                        uiEvent = triggered(DashboardUiEvent.OnNavigateUp(null))
                    )
                }
            }

            is DashboardEvent.OnDismissNormalErrorDialog -> {
                setState {
                    copy(
                        visibleNormalErrorDialog = false
                    )
                }
            }

            is DashboardEvent.OnClickDoActivityLater -> {
                onClickDoActivityLater(event.activityId)
            }

            is DashboardEvent.OnClickRetry -> {
                onClickRetry(event.fieldCropId)
            }

            is DashboardEvent.OnClickDiagnosisHistoryItem -> {
                onClickDiagnosticHistoryItem(diagnosisHistory = event.diagnosisHistory)
            }

            is DashboardEvent.OnClickShowAllDiagnosisHistory -> {
                setState { copy(uiEvent = triggered(DashboardUiEvent.OnNavigateToDiagnosisField)) }
            }

            is DashboardEvent.OnClickCloseField -> {
                setState {
                    copy(
                        visibleFieldBottomSheet = false,
                        visibleCloseFieldDialog = true
                    )
                }
            }

            is DashboardEvent.OnClickConfirmCloseField -> {
                onClickConfirmCloseField()
            }

            is DashboardEvent.OnClickCancelCloseField -> {
                setState {
                    copy(
                        visibleCloseFieldDialog = false
                    )
                }
            }

            is DashboardEvent.OnCloseFieldToastSuccess -> {
                // The id is read from the current uiState at the moment the event is handled, so
                // it is null if no crop has been stored.
                setState {
                    copy(
                        visibleCloseFieldSuccessToast = false,
                        uiEvent = triggered(
                            DashboardUiEvent.OnNavigateUp(uiState.value.fieldWeather?.fieldCrop?.id)
                        )
                    )
                }
            }

            is DashboardEvent.OnClickRetryCloseField -> {
                // Hides the offline dialog before retrying. onClickConfirmCloseField checks the
                // network again and may show the dialog again.
                setState { copy(visibleNetworkUnavailableDialog = false) }
                onClickConfirmCloseField()
            }

            is DashboardEvent.OnClickReloadDashboard -> {
                onClickReloadDashboard()
            }
        }
    }

    /**
     * The guard tests state, not a flag. Once a crop is stored, later calls return at once, but a
     * second call made before the crop arrives starts a second set of loaders.
     */
    fun loadInitialData(fieldCropId: Int) {
        if (uiState.value.fieldWeather == null) {
            viewModelScope.launch {
                setState { copy(visibleLoading = true) }
                // The four non-suspend loaders only start flow collectors in viewModelScope and
                // return, so their async blocks finish almost at once; awaitAll therefore waits
                // mainly on the suspend getDiagnosisLogHistory call.
                val activityListAsync = async {
                    getDashboardByFieldCropId(fieldCropId)
                }
                val diagnosisLogHistory = async {
                    getDiagnosisLogHistory(fieldCropId)
                }
                val fieldCropCancelReasonListAsync = async {
                    getFieldCropCancelReasonList()
                }
                val fieldCropDeleteReasonListAsync = async {
                    getFieldCropDeleteReasonList()
                }
                val fetchFieldWeatherByFieldCropIdAsync = async {
                    getFieldWeatherByFieldCropId(fieldCropId)
                }
                awaitAll(
                    activityListAsync,
                    fieldCropCancelReasonListAsync,
                    fieldCropDeleteReasonListAsync,
                    fetchFieldWeatherByFieldCropIdAsync,
                    diagnosisLogHistory
                )
                // Loading is cleared once the diagnosis call returns, while the collectors may
                // still be delivering crop, weather and dashboard data; visibleDashboardLoading
                // tracks the dashboard list on its own.
                setState { copy(visibleLoading = false) }
            }
        }
    }

    /**
     * Resets uiEvent to consumed after the screen has acted on a triggered event.
     */
    fun onStateEventConsumed() {
        setState { copy(uiEvent = consumed()) }
    }

    /**
     * Crop updates keep arriving over time. mapLatest cancels an unfinished weather lookup when a
     * newer crop is emitted, weather is read once per emission through firstOrNull, and a null
     * crop emission leaves state unchanged.
     */
    internal fun getFieldWeatherByFieldCropId(fieldCropId: Int) {
        fieldUseCases.getFieldByIdUseCase(fieldCropId)
            .mapLatest { fieldCrop ->
                if (fieldCrop != null) {
                    val weatherForecastData =
                        weatherUseCase.getWeatherByFieldCropIdUseCase(
                            fieldCropId
                        ).firstOrNull()
                    // Once fieldWeather exists, only its crop is swapped, so the weather kept is
                    // the one from the first emission. For example, crop A and then crop A2 give
                    // FieldWeather(A, w1) and then FieldWeather(A2, w1), even if the second lookup
                    // returned w2.
                    setState {
                        copy(
                            fieldWeather = fieldWeather?.copy(
                                fieldCrop = fieldCrop
                            ) ?: FieldWeather(fieldCrop, weatherForecastData)
                        )
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * map is used only for its side effect and launchIn does the collecting. onStart raises the
     * dashboard loading flag before the first emission, and each emitted dashboard replaces the
     * whole list and clears that flag.
     */
    internal fun getDashboardByFieldCropId(fieldCropId: Int) {
        mainPageUseCases.getDashboardActivityByFieldCropIdUseCase(fieldCropId)
            .map { dashboard ->
                setState {
                    copy(
                        activityList = dashboard,
                        visibleDashboardLoading = false
                    )
                }
            }
            .onStart {
                setState { copy(visibleDashboardLoading = true) }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Suspends until the use case returns a Result. Success replaces the list with nulls dropped,
     * failure keeps the previous list and shows the error state, and both branches clear
     * visibleLoading, which the initial load and retry depend on.
     */
    internal suspend fun getDiagnosisLogHistory(fieldCropId: Int) {
        diagnosisLogHistoryUseCase(fieldCropId)
            .onSuccess { logs ->
                setState {
                    copy(
                        visibleLoading = false,
                        diagnosisHistoryList = logs.filterNotNull(),
                        visibleErrorLogDiagnosis = false
                    )
                }
            }
            .onFailure {
                setState {
                    copy(
                        visibleLoading = false,
                        visibleErrorLogDiagnosis = true
                    )
                }
            }
    }

    /**
     * Each emission replaces the whole cancel reason list in state; the delete reason loader below
     * works the same way.
     */
    internal fun getFieldCropCancelReasonList() {
        fieldUseCases.getFieldCropCancelReasonUseCase()
            .map { reasons ->
                setState { copy(fieldCropCancelReasonList = reasons) }
            }
            .launchIn(viewModelScope)
    }

    internal fun getFieldCropDeleteReasonList() {
        fieldUseCases.getFieldCropDeleteReasonUseCase()
            .map { reasons ->
                setState { copy(fieldCropDeleteReasonList = reasons) }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Closes the dialog and shows loading before the request starts; only the success or failure
     * branches in onCancelField clear loading again.
     */
    private fun onClickConfirmCancelField(selectedAnswerIdList: List<Int?>) {
        viewModelScope.launch {
            setState {
                copy(
                    visibleLoading = true,
                    visibleCancelDialog = false
                )
            }
            onCancelField(
                selectedAnswerIdList
            )
        }
    }

    /**
     * The three checks match each step of the !! chain below. Null ids in the selection are
     * dropped before sending, so [3, null, 5] goes out as [3, 5].
     */
    private suspend fun onCancelField(fieldCropCancelReasonList: List<Int?>) {
        if (uiState.value.fieldWeather != null &&
            uiState.value.fieldWeather?.fieldCrop != null &&
            uiState.value.fieldWeather?.fieldCrop?.id != null
        ) {
            val fieldCropId =
                uiState.value.fieldWeather!!.fieldCrop!!.id!!
            fieldUseCases.cancelFieldCropUseCase(
                fieldCropId,
                fieldCropCancelReasonList.filterNotNull()
            ).onSuccess {
                // The sync and the toast run in their own coroutine, so onCancelField returns
                // without waiting for them. The sync's return value is not read, and the toast is
                // shown once the sync returns.
                viewModelScope.launch {
                    dataSyncUseCases.sync.dashboardByFieldCropId(fieldCropId)
                    setState {
                        copy(
                            visibleLoading = false,
                            visibleCancelSuccessToast = true
                        )
                    }
                }
            }.onFailure {
                onFailureClickConfirmActionField()
            }
        }
    }

    private fun onClickConfirmDeleteField(selectedAnswerIdList: List<Int?>) {
        viewModelScope.launch {
            setState {
                copy(
                    visibleLoading = true,
                    visibleDeleteDialog = false
                )
            }
            onDeleteField(
                selectedAnswerIdList
            )
        }
    }

    /**
     * Deletion has two steps: the remote delete, then onDeleteLocalField. A failure at either step
     * ends in onFailureClickConfirmActionField.
     */
    private suspend fun onDeleteField(fieldCropDeleteReasonList: List<Int?>) {
        if (uiState.value.fieldWeather != null &&
            uiState.value.fieldWeather?.fieldCrop != null &&
            uiState.value.fieldWeather?.fieldCrop?.id != null
        ) {
            val fieldCropId =
                uiState.value.fieldWeather!!.fieldCrop!!.id!!
            fieldUseCases.deleteFieldCropUseCase(
                fieldCropId,
                fieldCropDeleteReasonList.filterNotNull()
            ).onSuccess {
                onDeleteLocalField(fieldCropId)
            }.onFailure {
                onFailureClickConfirmActionField()
            }
        }
    }

    /**
     * The local row is removed before the dashboard sync, and the success toast appears after the
     * sync returns, whatever its outcome.
     */
    private suspend fun onDeleteLocalField(fieldCropId: Int) {
        fieldUseCases.deleteLocalFieldCropUseCase(fieldCropId).onSuccess {
            dataSyncUseCases.sync.dashboardByFieldCropId(fieldCropId)
            setState {
                copy(
                    visibleLoading = false,
                    visibleDeleteSuccessToast = true
                )
            }
        }.onFailure {
            onFailureClickConfirmActionField()
        }
    }

    /**
     * Shared failure ending for cancel, remote delete and local delete: it hides loading and shows
     * the generic error dialog in one update.
     */
    private fun onFailureClickConfirmActionField() {
        setState {
            copy(
                visibleLoading = false,
                visibleNormalErrorDialog = true
            )
        }
    }

    /**
     * Needs both a non-null activityId and a stored crop id; otherwise the tap changes nothing and
     * the answer dialog stays open. The dialog closes only after the save and the sync have both
     * returned.
     */
    private fun onClickDoActivityLater(activityId: Int?) {
        if (activityId != null) {
            if (uiState.value.fieldWeather != null &&
                uiState.value.fieldWeather?.fieldCrop != null &&
                uiState.value.fieldWeather?.fieldCrop?.id != null) {
                val fieldCropId =
                    uiState.value.fieldWeather!!.fieldCrop!!.id!!
                viewModelScope.launch {
                    activityUseCases.saveDoActivityLaterUseCase(
                        activityId, fieldCropId
                    )
                    dataSyncUseCases.sync.dashboardByFieldCropId(fieldCropId)
                    setState {
                        copy(
                            visibleAnswerDialog = false
                        )
                    }
                }
            }
        }
    }

    /**
     * Retries only the diagnosis history; getDiagnosisLogHistory clears the loading flag on either
     * outcome.
     */
    private fun onClickRetry(fieldCropId: Int) {
        viewModelScope.launch {
            setState { copy(visibleLoading = true) }
            getDiagnosisLogHistory(fieldCropId)
        }
    }

    /**
     * Loads detail by the history id. On success it builds the summary with the current crop,
     * which may be null, and navigates, clearing loading in the same update; on failure it shows
     * the error dialog.
     */
    private fun onClickDiagnosticHistoryItem(diagnosisHistory: DiagnosisHistory) {
        viewModelScope.launch {
            setState { copy(visibleLoading = true) }
            getDiseaseInsectDiagnosisInfoUseCase(diagnosisHistory.id)
                .onSuccess {
                    setState {
                        copy(
                            uiEvent = triggered(
                                DashboardUiEvent.OnNavigateToDiagnosisSummary(
                                    diagnosisHistory.toDiseaseInsectDiagnosisInfo(
                                        it,
                                        uiState.value.fieldWeather?.fieldCrop
                                    )
                                )
                            ), visibleLoading = false
                        )
                    }
                }
                .onFailure {
                    setState { copy(visibleLoading = false, visibleNormalErrorDialog = true) }
                }
        }
    }

    private fun onNavigateUp() {
        setState {
            copy(uiEvent = triggered(DashboardUiEvent.OnNavigateUp(null)))
        }
    }

    /**
     * The network is checked before anything else. When offline, the confirm dialog is swapped for
     * the network-unavailable dialog and loading is not shown; OnClickRetryCloseField comes back
     * here.
     */
    private fun onClickConfirmCloseField() {
        viewModelScope.launch {
            val networkAvailable = checkNetworkAvailable()
            if (networkAvailable) {
                setState {
                    copy(
                        visibleLoading = true,
                        visibleCloseFieldDialog = false
                    )
                }
                onCloseField()
            } else {
                setState {
                    copy(
                        visibleCloseFieldDialog = false,
                        visibleNetworkUnavailableDialog = true
                    )
                }
            }
        }
    }

    /**
     * A failed close goes to onFailureCloseField, which logs the failed analytics event and shows
     * the error dialog.
     */
    private suspend fun onCloseField() {
        if (uiState.value.fieldWeather != null &&
            uiState.value.fieldWeather?.fieldCrop != null &&
            uiState.value.fieldWeather?.fieldCrop?.id != null
        ) {
            val fieldCropId =
                uiState.value.fieldWeather!!.fieldCrop!!.id!!
            fieldUseCases.closeFieldCropUseCase(fieldCropId).onSuccess {
                // Counts as success only when the server close and the following sync both
                // succeed. A failed sync raises the error dialog but logs no failure event.
                val isSucceeded =
                    dataSyncUseCases.sync.dashboardByFieldCropId(fieldCropId)
                if (isSucceeded) endCropGaSuccess()
                setState {
                    copy(
                        visibleLoading = false,
                        visibleCloseFieldSuccessToast = isSucceeded,
                        visibleNormalErrorDialog = !isSucceeded
                    )
                }
            }.onFailure {
                onFailureCloseField(it)
            }
        }
    }

    /**
     * Logs end_crop with is_success set to "true"; endCropGaFailed logs the same event name with
     * "false", so both outcomes share one event.
     */
    private fun endCropGaSuccess() {
        analyticsHelper.logEvent(
            AnalyticsEvent(
                "end_crop",
                listOf(AnalyticsEvent.Param("is_success", "true"))
            )
        )
    }

    /**
     * Every close failure that reaches the id check logs the failed event and shows the error
     * dialog. A ClosedFieldException also resyncs the dashboard first.
     */
    private suspend fun onFailureCloseField(throwable: Throwable) {
        if (uiState.value.fieldWeather != null &&
            uiState.value.fieldWeather?.fieldCrop != null &&
            uiState.value.fieldWeather?.fieldCrop?.id != null
        ) {
            val fieldCropId =
                uiState.value.fieldWeather!!.fieldCrop!!.id!!
            if (throwable is ClosedFieldException) {
                dataSyncUseCases.sync.dashboardByFieldCropId(fieldCropId)
            }
            endCropGaFailed()
            setState {
                copy(
                    visibleLoading = false,
                    visibleNormalErrorDialog = true
                )
            }
        }
    }

    private fun endCropGaFailed() {
        analyticsHelper.logEvent(
            AnalyticsEvent(
                "end_crop",
                listOf(AnalyticsEvent.Param("is_success", "false"))
            )
        )
    }

    /**
     * Takes the first value isOnline emits; a flow that completes without emitting counts as
     * offline.
     */
    private suspend fun checkNetworkAvailable(): Boolean {
        return networkMonitor.isOnline.firstOrNull() ?: false
    }

    /**
     * Does nothing without a stored crop id. Loading is shown for the sync and cleared after it
     * returns, whatever the sync reports.
     */
    private fun onClickReloadDashboard() {
        if (uiState.value.fieldWeather != null &&
            uiState.value.fieldWeather?.fieldCrop != null &&
            uiState.value.fieldWeather?.fieldCrop?.id != null) {
            val fieldCropId = uiState.value.fieldWeather!!.fieldCrop!!.id!!
            viewModelScope.launch {
                setState { copy(visibleLoading = true) }
                dataSyncUseCases.sync.dashboardByFieldCropId(fieldCropId)
                setState { copy(visibleLoading = false) }
            }
        }
    }

    /**
     * Needs only the crop, not its id, unlike the other crop actions; the crop is read again
     * inside the update when the event is built.
     */
    private fun onNavigateToField() {
        if (uiState.value.fieldWeather != null &&
            uiState.value.fieldWeather?.fieldCrop != null) {
            setState {
                copy(
                    uiEvent =
                    triggered(
                        DashboardUiEvent.OnNavigateToField(
                            uiState.value.fieldWeather!!.fieldCrop!!
                        )
                    )
                )
            }
        }
    }
}
