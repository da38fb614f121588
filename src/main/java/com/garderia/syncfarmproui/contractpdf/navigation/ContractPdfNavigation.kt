/*
 * Registers the contract PDF destination under a fixed route and adds a NavController extension
 * that opens it. The destination reads the PDF key from the shared contract view model and passes
 * an empty string when that key is null. It remembers a screen time tracker taken from the user
 * info shared view model. It then hands that tracker and the navigation callback to the screen.
 */
package com.garderia.syncfarmproui.contractpdf.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable
import com.garderia.analytic.rememberScreenTimeTracker
import com.garderia.syncfarmproui.contractpdf.ContractPdfScreen
import com.garderia.syncfarmproui.sharedviewmodel.ContractSharedViewModel
import com.garderia.userui.sharedviewmodel.UserInfoSharedViewModel

const val contractPdfPageRoute = "contract_pdf_page_route"

/**
 * The route takes no arguments, so the PDF key has to be set on the shared view model before
 * navigating here.
 */
fun NavController.navigateToContractPdf(navOptions: NavOptions? = null) =
    navigate(contractPdfPageRoute, navOptions)

fun NavGraphBuilder.contractPdfScreen(
    sharedViewModel: ContractSharedViewModel,
    userInfoSharedViewModel: UserInfoSharedViewModel,
    event: (ContractPdfNavigationEvent) -> Unit
) {
    composable(
        route = contractPdfPageRoute
    ) {
        val screenTimeTracker = rememberScreenTimeTracker(
            tracker = userInfoSharedViewModel.viewContractCheckingScreenTimeTracker
        )
        ContractPdfScreen(
            uriContractPdf = sharedViewModel.pdfContract.orEmpty(),
            onNavigationEvent = event,
            screenTimeTracker = screenTimeTracker

        )
    }

}
