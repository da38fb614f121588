/*
 * UI state for the contract PDF screen. It holds a loading flag, the PDF's Uri, the visibility of
 * the cancel and delete dialogs and their success toasts, the error dialog, and a one-shot UI
 * event that starts out consumed.
 */
package com.garderia.syncfarmproui.contractpdf

import android.net.Uri

import com.garderia.designsystem.util.StateEvent
import com.garderia.designsystem.util.consumed

data class ContractPdfState(
    var isLoading: Boolean = false,
    val uriContractPdf: Uri? = null,

    val visibleCancelDialog: Boolean = false,
    val visibleCancelSuccessToast: Boolean = false,

    val visibleDeleteDialog: Boolean = false,
    val visibleDeleteSuccessToast: Boolean = false,

    val showNormalErrorDialog: Boolean = false,

    var uiEvent: StateEvent<ContractPdfUiEvent> = consumed()
)
