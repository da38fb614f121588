/*
 * Drives the diagnosis main screen by turning each DiagnosisMainEvent into an update of a single
 * DiagnosisMainState through setState. On creation it loads the diagnosis product list and the
 * login flag, and starts the history load in its own coroutine. The history size, compared with a
 * per-login limit, decides whether a new scan may start. Navigation is sent as a triggered uiEvent
 * that stays in state until the screen calls onStateEventConsumed. Deleting needs
 * OnOpenDeleteDiagnosisHistoryDialog first, because it stores the selectedDiagnosisHistoryId that
 * OnDeleteDiagnosisHistory reads.
 */
package com.garderia.diagnosisui.main

import androidx.lifecycle.viewModelScope
import com.garderia.analytic.ScreenTimeTracker
import com.garderia.common.usecase.LoadFlagLoginUseCase
import com.garderia.designsystem.util.BaseViewModel
import com.garderia.designsystem.util.consumed
import com.garderia.designsystem.util.triggered
import com.garderia.diagnosisdomain.model.diseaseinsectdiagnosis.DiagnosisHistory
import com.garderia.diagnosisdomain.usecase.DeleteDiagnosisHistoryUseCase
import com.garderia.diagnosisdomain.usecase.GetDiagnosisHistoryUseCase
import com.garderia.diagnosisdomain.usecase.GetDiseaseInsectDiagnosisInfoUseCase
import com.garderia.diagnosisui.shared.model.DiseasesScanCheckingState
import com.garderia.masterdatadomain.usecase.GetDiagnosisProductListUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch

class DiagnosisMainViewModel @Inject constructor(
    private val getDiagnosisProductListUseCase: GetDiagnosisProductListUseCase,
    private val loadFlagLoginUseCase: LoadFlagLoginUseCase,
    private val getDiagnosisHistoryUseCase: GetDiagnosisHistoryUseCase,
    private val deleteDiagnosisHistoryUseCase: DeleteDiagnosisHistoryUseCase,
    private val getDiseaseInsectDiagnosisInfoUseCase: GetDiseaseInsectDiagnosisInfoUseCase
) : BaseViewModel<DiagnosisMainState>(DiagnosisMainState()) {

    companion object {
        /**
         * Logged-in users may hold up to 20 history entries and guests only 1.
         * OnClickImageProcessing compares the current list size against whichever limit is chosen
         * in init.
         */
        const val MAX_HISTORY_DIAGNOSIS_AUTHEN = 20
        const val MAX_HISTORY_DIAGNOSIS_GUEST = 1
    }

    /**
     * Product id preselected when the product dialog opens. If no product in the list has this id,
     * the selection stays null.
     */
    private val defaultProductId = 1

    init {
        viewModelScope.launch {
            val diagnosisProductList = getDiagnosisProductListUseCase()
            val isLoggedIn = loadFlagLoginUseCase()
            // Until the setState below runs, isLoggedIn and maximumDiagnosisHistory keep the
            // DiagnosisMainState defaults.
            val maximumDiagnosisHistory = if (isLoggedIn) {
                MAX_HISTORY_DIAGNOSIS_AUTHEN
            } else {
                MAX_HISTORY_DIAGNOSIS_GUEST
            }
            // This call returns right away, because the history loads in a separate coroutine. The
            // list may therefore arrive before or after the state update below.
            getDiagnosisHistory()
            setState { copy(
                isLoggedIn = isLoggedIn,
                maximumDiagnosisHistory = maximumDiagnosisHistory,
                diagnosisProductList = diagnosisProductList.orEmpty()
            ) }
        }
    }

    fun onEvent(event: DiagnosisMainEvent) {
        when (event) {
            is DiagnosisMainEvent.OnSelectDiagnosisProduct -> {
                // The tracker gets the product id before navigation is triggered, so the scan
                // screen receives a tracker whose plantId is already set.
                updateProductIdToScreenTimeTracker(event.screenTimeTracker, event.product.id)
                setState {
                    copy(
                        selectedDiagnosisProduct = event.product,
                        uiEvent = triggered(
                            DiagnosisMainUiEvent.OnNavigateToScanImage(
                                product = event.product,
                                screenTimeTracker = event.screenTimeTracker
                            )
                        )
                    )
                }
            }
            is DiagnosisMainEvent.OnClickImageProcessing -> {
                // A new scan is allowed only while size < limit. A guest with 0 entries passes (0
                // < 1), but with 1 entry gets the guest limit dialog. A logged-in user with 20
                // entries gets the authen limit dialog.
                if (uiState.value.diagnosisHistoryList.size < uiState.value.maximumDiagnosisHistory) {
                    // The tracker is reset before the product dialog opens, so each new scan
                    // starts from a fresh tracker.
                    event.screenTimeTracker.reset()
                    onOpenSelectDiagnosisProductDialog()
                } else {
                    if (uiState.value.isLoggedIn) {
                        setState { copy(visibleLimitDiagnosisHistoryAuthenDialog = true) }
                    } else {
                        setState { copy(visibleLimitDiagnosisHistoryGuestDialog = true) }
                    }
                }
            }
            is DiagnosisMainEvent.OnDismissSelectDiagnosisProductDialog -> {
                // Clearing the selection here means the next opening preselects defaultProductId
                // again.
                setState {
                    copy(
                        selectedDiagnosisProduct = null,
                        visibleSelectDiagnosisProductDialog = false
                    )
                }
            }
            is DiagnosisMainEvent.OnClickDiagnosisHistoryItem -> {
                onClickDiagnosisHistoryItem(event.diagnosisHistory)
            }
            is DiagnosisMainEvent.OnDismissLimitDiagnosisHistoryAuthenDialog -> {
                setState { copy(visibleLimitDiagnosisHistoryAuthenDialog = false) }
            }
            is DiagnosisMainEvent.OnOpenRegisterDialog -> {
                // The guest limit dialog is swapped for the register dialog in one update, so the
                // two never show together.
                setState { copy(
                    visibleLimitDiagnosisHistoryGuestDialog = false,
                    visibleRegisterDialog = true
                ) }
            }
            is DiagnosisMainEvent.OnDismissRegisterDialog -> {
                setState { copy(visibleRegisterDialog = false) }
            }
            is DiagnosisMainEvent.OnDismissLimitDiagnosisHistoryGuestDialog -> {
                setState { copy(visibleLimitDiagnosisHistoryGuestDialog = false) }
            }
            is DiagnosisMainEvent.OnNavigateToPrivacyNotice -> {
                // The register dialog is closed in the same update that emits the privacy-notice
                // navigation.
                setState {
                    copy(
                        visibleRegisterDialog = false,
                        uiEvent = triggered(
                            DiagnosisMainUiEvent.OnNavigateToPrivacyNotice(
                                pdpaType = event.pdpaType
                            )
                        )
                    )
                }
            }
            is DiagnosisMainEvent.OnDismissErrorDialog -> {
                setState { copy(visibleErrorDialog = false)  }
            }
            is DiagnosisMainEvent.OnDeleteDiagnosisHistory -> {
                onDeleteDiagnosisHistory()
            }
            is DiagnosisMainEvent.OnOpenDeleteDiagnosisHistoryDialog -> {
                // The id stored here is the one onDeleteDiagnosisHistory later deletes and filters
                // out.
                setState { copy(
                    selectedDiagnosisHistoryId = event.diagnosisHistoryId,
                    visibleDeleteDialog = true
                ) }
            }
            is DiagnosisMainEvent.OnDismissDeleteDiagnosisHistoryDialog -> {
                setState { copy(
                    selectedDiagnosisHistoryId = null,
                    visibleDeleteDialog = false
                ) }
            }
            is DiagnosisMainEvent.OnDismissSuccessDialog -> {
                setState { copy(visibleSuccessDialog = false) }
            }
        }
    }

    fun onStateEventConsumed() {
        // Replaces the handled navigation event, so it is not delivered again when the state is
        // next collected.
        setState { copy(uiEvent = consumed()) }
    }

    private fun onOpenSelectDiagnosisProductDialog() {
        setState {
            // The safe call and find both yield null when the list is missing or lacks the default
            // id. In that case the dialog opens with nothing selected.
            val selectedProduct = diagnosisProductList?.find { it.id == defaultProductId }
            copy(
                visibleSelectDiagnosisProductDialog = true,
                selectedDiagnosisProduct = selectedProduct
            )
        }
    }

    private fun getDiagnosisHistory() {
        viewModelScope.launch {
            // On failure the list is set to empty, so the quota check in OnClickImageProcessing
            // then counts 0 entries.
            setState { copy(visibleLoadingDialog = true) }
            getDiagnosisHistoryUseCase()
                .onSuccess {
                    setState {
                        copy(
                            diagnosisHistoryList = it,
                            visibleLoadingDialog = false
                        )
                    }
                }
                .onFailure {
                    setState {
                        copy(
                            visibleErrorDialog = true,
                            diagnosisHistoryList = emptyList(),
                            visibleLoadingDialog = false
                        )
                    }
                }
        }
    }

    private fun onDeleteDiagnosisHistory() {
        viewModelScope.launch {
            // The confirmation dialog is closed and loading is shown before the delete runs. With
            // no selected id, the use case is not called.
            setState { copy(
                visibleDeleteDialog = false,
                visibleLoadingDialog = true
            ) }
            uiState.value.selectedDiagnosisHistoryId?.let { diagnosisHistoryId ->
                deleteDiagnosisHistoryUseCase(diagnosisHistoryId = diagnosisHistoryId)
                    .onSuccess {
                        setState {
                            // The deleted entry is removed locally instead of reloading the
                            // history. The list shrinks by one, which frees a slot under the
                            // history limit.
                            val diagnosisHistoryList = uiState.value.diagnosisHistoryList.filterNot {
                                it.id == uiState.value.selectedDiagnosisHistoryId
                            }
                            copy(
                                selectedDiagnosisHistoryId = null,
                                diagnosisHistoryList = diagnosisHistoryList,
                                visibleLoadingDialog = false,
                                visibleSuccessDialog = true
                            )
                        }
                    }
                    .onFailure {
                        // On failure the history list is left unchanged, and only the selection is
                        // cleared.
                        setState {
                            copy(
                                selectedDiagnosisHistoryId = null,
                                visibleLoadingDialog = false,
                                visibleErrorDialog = true
                            )
                        }
                    }
            }
        }
    }

    private fun onClickDiagnosisHistoryItem(diagnosisHistory: DiagnosisHistory) {
        viewModelScope.launch {
            setState { copy(visibleLoadingDialog = true) }
            // Details are fetched by history id and then combined with the history entry's own
            // fieldCrop to build the summary passed to navigation.
            getDiseaseInsectDiagnosisInfoUseCase(diagnosisHistory.id)
                .onSuccess {
                    val diseaseInsectDiagnosisInfo = diagnosisHistory.toDiseaseInsectDiagnosisInfo(
                        diseaseInsectDiagnosisInfo = it,
                        fieldCrop = diagnosisHistory.fieldCrop
                    )
                    // On success the loading flag is cleared and the navigation event is
                    // triggered.
                    setState { copy(visibleLoadingDialog = false, uiEvent = triggered(DiagnosisMainUiEvent.OnNavigateToDiagnosisSummary(diseaseInsectDiagnosisInfo))) }
                }
                .onFailure {
                    // No navigation happens on failure; only the error dialog is shown.
                    setState {
                        copy(
                            visibleLoadingDialog = false,
                            visibleErrorDialog = true
                        )
                    }
                }
        }
    }

    private fun updateProductIdToScreenTimeTracker(
        screenTimeTracker: ScreenTimeTracker<DiseasesScanCheckingState>,
        productId: Int?
    ) {
        // Updates the tracker state in place by copying it with the new plantId. A null productId
        // is written through as null.
        screenTimeTracker.setTrackerState {
            it.copy(plantId = productId)

        }
    }

}
