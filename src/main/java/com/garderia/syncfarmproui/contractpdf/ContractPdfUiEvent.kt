/*
 * One-shot effects for the contract PDF screen: navigate up with its time tracker, or launch an
 * Intent to share the PDF.
 */
package com.garderia.syncfarmproui.contractpdf

import android.content.Intent

import com.garderia.analytic.ScreenTimeTracker

sealed class ContractPdfUiEvent {
        data class OnNavigateUp(val screenTimeTracker: ScreenTimeTracker<Unit>) : ContractPdfUiEvent()

    data class OpenSharedPDF(val intent: Intent): ContractPdfUiEvent()
    }
