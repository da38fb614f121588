/*
 * User actions on the contract PDF screen; closing and dismissing the error dialog carry the
 * screen time tracker, while downloading carries nothing.
 */
package com.garderia.syncfarmproui.contractpdf

import com.garderia.analytic.ScreenTimeTracker

sealed class ContractPdfEvent {
    object OnClickDownloadPDF : ContractPdfEvent()
    data class OnClickClose(val screenTimeTracker: ScreenTimeTracker<Unit>)  : ContractPdfEvent()
    data class OnDismissNormalErrorDialog(val screenTimeTracker: ScreenTimeTracker<Unit>) : ContractPdfEvent()
}
