/*
 * Lists the actions the contract info screen can raise; opening the PDF and going back both carry
 * a screen time tracker.
 */
package com.garderia.syncfarmproui.contract

import com.garderia.analytic.ScreenTimeTracker

sealed class ContractInfoEvent {
    data class OnOpenToContractPDF(val pdfUrl: String, val screenTimeTracker: ScreenTimeTracker<Unit> ) : ContractInfoEvent()

    object OnDismissNormalErrorDialog : ContractInfoEvent()

    data class OnClickBack(val screenTimeTracker: ScreenTimeTracker<Unit> ) : ContractInfoEvent()

    /**
     * Identifies the document by a key rather than by a URL.
     */
    data class OnClickDownloadPDF(val pdfKey: String) : ContractInfoEvent()
}
