/*
 * Creates the app-wide AgriFarmerAppState and keeps it across recompositions, bundling the
 * navigation controller, coroutine scope, window size class, network monitor and analytics helper
 * into one holder.
 */
package com.garderia.agrifarm.ui

import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController

import com.garderia.analytic.provide.AnalyticsHelper
import com.garderia.common.util.NetworkMonitor

import kotlinx.coroutines.CoroutineScope

@Composable
fun rememberAgriFarmerAppState(
    windowSizeClass: WindowSizeClass,
    networkMonitor: NetworkMonitor,
    scope: CoroutineScope = rememberCoroutineScope(),
    controller: NavHostController = rememberNavController(),
    analyticsHelper: AnalyticsHelper
): AgriFarmerAppState {
    // The state is rebuilt only when the controller, scope, window size class or network monitor
    // changes; analyticsHelper is not a key, so a new helper instance alone keeps the earlier
    // state.
    return remember(
        controller,
        scope,
        windowSizeClass,
        networkMonitor
    ) {
        AgriFarmerAppState(
            navController = controller,
            coroutineScope = scope,
            windowSizeClass = windowSizeClass,
            analyticsHelper = analyticsHelper,
            networkMonitor = networkMonitor
        )
    }
}
