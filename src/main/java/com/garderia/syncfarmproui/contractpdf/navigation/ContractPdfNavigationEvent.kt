/*
 * Navigation events the contract PDF screen reports; navigate-up only.
 */
package com.garderia.syncfarmproui.contractpdf.navigation

sealed class ContractPdfNavigationEvent {
    object OnNavigateUp : ContractPdfNavigationEvent()
}
