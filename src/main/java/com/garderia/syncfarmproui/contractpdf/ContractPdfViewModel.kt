/*
 * Holds the contract PDF screen state. initialize loads a PDF by key into uriContractPdf and shows
 * the error dialog when the load fails or the key is empty. onEvent turns a close tap or an
 * error-dialog dismissal into a one-shot navigate-up event that carries the screen time tracker.
 * It turns a download tap into a share-intent event. The UI must call onStateEventConsumed after
 * handling uiEvent so the same event is not delivered again.
 */
package com.garderia.syncfarmproui.contractpdf

import androidx.lifecycle.viewModelScope
import com.garderia.designsystem.util.BaseViewModel
import com.garderia.designsystem.util.consumed
import com.garderia.designsystem.util.triggered
import com.garderia.filedomain.usecase.LoadPDF
import com.garderia.filedomain.usecase.PDFType
import com.garderia.filedomain.usecase.SharedPDFUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch

class ContractPdfViewModel @Inject constructor(
    private val loadPDF: LoadPDF,
    private val sharedPDFUseCase: SharedPDFUseCase
) : BaseViewModel<ContractPdfState>(
    initialState = ContractPdfState()
) {
    /**
     * This is a suspend function rather than a launch in viewModelScope, so the caller's coroutine
     * decides when the load is cancelled.
     */
    suspend fun initialize(urlKeyPdf: String) {
        // isLoading is set before the branch and cleared on each of the three outcomes.
        setState { copy(isLoading = true) }
        // An empty key skips the load and shows the error dialog, so the screen can still be left.
        if (urlKeyPdf.isNotEmpty()) {
            // loadPDF returns a Result, and on success its value becomes uriContractPdf.
            loadPDF(urlKeyPdf).onSuccess { contractPdf ->
                setState { copy(isLoading = false, uriContractPdf = contractPdf) }
            }.onFailure { e ->
                e.printStackTrace()
                // A failed load shows the same dialog as an empty key.
                setState { copy(isLoading = false, showNormalErrorDialog = true) }
            }
        } else {
            setState { copy(isLoading = false, showNormalErrorDialog = true) }
        }

    }

    fun onEvent(event: ContractPdfEvent) {
        when (event) {
            is ContractPdfEvent.OnClickClose -> {
                setState {
                    copy(
                        uiEvent = triggered(
                            ContractPdfUiEvent.OnNavigateUp(
                                event.screenTimeTracker
                            )
                        )
                    )
                }
            }
            is ContractPdfEvent.OnDismissNormalErrorDialog -> {
                // Dismissing the error dialog also leaves the screen, because no PDF is available
                // to show.
                setState {
                    copy(
                        showNormalErrorDialog = false,
                        uiEvent = triggered(
                            ContractPdfUiEvent.OnNavigateUp(
                                event.screenTimeTracker
                            )
                        )
                    )
                }
            }
            is ContractPdfEvent.OnClickDownloadPDF -> {
                onClickDownloadPDF()
            }
        }
    }

    private fun onClickDownloadPDF(){
        viewModelScope.launch {
            // While no PDF has loaded, uriContractPdf is null and the tap does nothing.
            uiState.value.uriContractPdf?.let {
                // The intent is not started here; it travels in uiEvent for the UI to launch.
                val intent=sharedPDFUseCase(PDFType.Uri(it))
                setState {
                    copy(
                        showNormalErrorDialog = false,
                        uiEvent = triggered(ContractPdfUiEvent.OpenSharedPDF(intent))
                    )
                }
            }

        }
    }


    /**
     * Resetting uiEvent to consumed keeps a handled event from being acted on again.
     */
    fun onStateEventConsumed() =
        setState {
            copy(
                uiEvent = consumed()
            )
        }




}
