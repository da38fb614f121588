/*
 * One-off actions: navigate up, open a contract PDF by key, or launch a share Intent.
 */
package com.garderia.syncfarmproui.contract

import android.content.Intent

sealed class ContractInfoUiEvent {
    object OnNavigateUp : ContractInfoUiEvent()
    data class OnNavigateToContractPDF(val pdfUrlKey : String) : ContractInfoUiEvent()
    data class OpenSharedPDF(val intent: Intent) : ContractInfoUiEvent()
}
