/*
 * Registers the main profile destination in a navigation graph and provides a helper for
 * navigating to it. Both use the same route string.
 */
package com.garderia.userui.mainprofile.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable

import com.garderia.analytic.TrackScreenViewEvent
import com.garderia.userui.mainprofile.MainProfileScreen
import com.garderia.userui.sharedviewmodel.UserInfoSharedViewModel

const val mainProfileRoute = "main_profile_route"

/**
 * navOptions defaults to null, so callers can navigate without extra options. This only resolves
 * once mainProfileScreen has been added to the graph.
 */
fun NavController.navigateToMainProfile(navOptions: NavOptions? = null) {
    this.navigate(mainProfileRoute, navOptions)
}

fun NavGraphBuilder.mainProfileScreen(
    sharedViewModel: UserInfoSharedViewModel,
    navigationEvent: (MainProfileNavigationEvent) -> Unit
) {
    // The screen gets the caller's shared view model, and its navigation events go straight to the
    // caller's callback.
    composable(route = mainProfileRoute) {
        TrackScreenViewEvent(screenName = "main_profile")
        MainProfileScreen(
            userInfoSharedViewModel = sharedViewModel,
            onNavigationEvent = navigationEvent
        )
    }
}
