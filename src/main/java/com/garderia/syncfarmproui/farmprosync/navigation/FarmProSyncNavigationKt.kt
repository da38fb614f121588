/*
 * Registers the FarmProSync destination in a navigation graph and gives callers a NavController
 * extension to open it. Both use farmProSyncRoute, so they stay matched through that one constant.
 * JvmName fixes the Java-facing class name for these top-level functions.
 */
@file:JvmName("FarmProSyncNavigationKt")

package com.garderia.syncfarmproui.farmprosync.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable

import com.garderia.analytic.rememberScreenTimeTracker
import com.garderia.syncfarmproui.farmprosync.FarmProSyncScreen
import com.garderia.userui.sharedviewmodel.UserInfoSharedViewModel

const val farmProSyncRoute = "farm_pro_sync_route"

/**
 * navOptions is passed through unchanged, and the null default leaves the NavController's default
 * behaviour in place.
 */
fun NavController.navigateToFarmProSync(navOptions: NavOptions? = null) {
    navigate(farmProSyncRoute, navOptions)
}

fun NavGraphBuilder.farmProSyncScreen(
    sharedViewModel: UserInfoSharedViewModel,
    navigationEvent: (FarmProSyncNavigation) -> Unit
) {
    composable(route = farmProSyncRoute) {
        FarmProSyncScreen(
            userInfoSharedViewModel = sharedViewModel,
            onNavigate = navigationEvent,
            screenTimeTrackerSelectContract = rememberScreenTimeTracker(
                tracker = sharedViewModel.selectContractCheckingScreenTimeTracker,
                disabled = true
            ),
            screenTimeTrackerViewContract = rememberScreenTimeTracker(
                tracker = sharedViewModel.viewContractCheckingScreenTimeTracker,
                disabled = true
            )
        )
    }
}
