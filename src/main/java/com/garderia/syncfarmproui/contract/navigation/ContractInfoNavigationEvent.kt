/*
 * Events ContractInfoScreen sends to its host: open a contract PDF by URL, along with the screen's
 * time tracker, or go back.
 */
package com.garderia.syncfarmproui.contract.navigation

import com.garderia.analytic.ScreenTimeTracker

sealed class ContractInfoNavigationEvent {
    data class OnNavigateToContractPDF(val pdfUrl: String, val screenTimeTracker: ScreenTimeTracker<Unit>) : ContractInfoNavigationEvent()
    object OnNavigateUp : ContractInfoNavigationEvent()
}
