/*
 * Registers the profile detail destination in a Compose navigation graph and lets callers open it
 * by the same route string, so both sides must keep using profileDetailPageRoute.
 */
package com.garderia.userui.profile.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable
import com.garderia.analytic.TrackScreenViewEvent
import com.garderia.userui.profile.ProfileScreen
import com.garderia.userui.sharedviewmodel.UserInfoSharedViewModel

const val profileDetailPageRoute = "profile_detail_page_route"

fun NavController.navigateToProfileDetail(
    navOptions: NavOptions? = null,
) {
    this.navigate(
        profileDetailPageRoute,
        navOptions
    )
}

fun NavGraphBuilder.profileDetailScreen(
    sharedViewModel: UserInfoSharedViewModel,
    navigationEvent: (ProfileNavigationEvent) -> Unit
) {
    composable(
        route = profileDetailPageRoute
    ) {
        // The screen view is reported as edit_profile, not by the route name, and the view model
        // and callback passed in at graph setup go straight to ProfileScreen.
        TrackScreenViewEvent(screenName = "edit_profile")
        ProfileScreen(
            userInfoSharedViewModel = sharedViewModel,
            onEvent = navigationEvent
        )
    }
}
