/*
 * Registers the contract info destination in a navigation graph and lets a NavController open it
 * by the same route string. Each time it is composed, the destination logs a screen view,
 * remembers a disabled screen time tracker from the user info shared view model and shows
 * ContractInfoScreen, passing navigation events straight to the caller.
 */
package com.garderia.syncfarmproui.contract.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable

import com.garderia.analytic.TrackScreenViewEvent
import com.garderia.analytic.rememberScreenTimeTracker
import com.garderia.syncfarmproui.contract.ContractInfoScreen
import com.garderia.syncfarmproui.sharedviewmodel.ContractSharedViewModel
import com.garderia.userui.sharedviewmodel.UserInfoSharedViewModel

const val contractInfoPageRoute = "contract_info_page_route"

fun NavController.navigateToContractInfo(navOptions: NavOptions? = null) {
    this.navigate(contractInfoPageRoute, navOptions)
}

fun NavGraphBuilder.contractInfoScreen(
    sharedViewModel: ContractSharedViewModel,
    userInfoSharedViewModel: UserInfoSharedViewModel,
    event: (ContractInfoNavigationEvent) -> Unit
) {
    composable(
        route = contractInfoPageRoute,
    ) {
        TrackScreenViewEvent(
            screenName = "contract_info",
        )

        val tracker = rememberScreenTimeTracker(
            tracker = userInfoSharedViewModel.viewContractCheckingScreenTimeTracker,
            disabled = true
        )

        // Set the selected id on the shared view model before navigating; a null id reaches the
        // screen as "0".
        val contractIdSelected= sharedViewModel.contractIdSelected

        ContractInfoScreen(
            contractId = contractIdSelected?:"0",
            onNavigationEvent = event,
            screenTimeTracker = tracker,
        )
    }
}
