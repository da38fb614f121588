/*
 * Registers the phone-number destination under one fixed route and offers a call that navigates
 * there. Inside the destination, it reports a screen view named after the shared view model's
 * phone mode, skipping the report when that mode is null. It then shows the phone-number screen,
 * which hands its navigation events to the caller's callback.
 */
package com.garderia.userui.phonenumber.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable
import com.garderia.analytic.TrackScreenViewEvent
import com.garderia.userui.phonenumber.PhoneNumberScreen
import com.garderia.userui.sharedviewmodel.UserInfoSharedViewModel
import com.garderia.userui.sharedviewmodel.model.PhoneMode

const val phoneNumberRoute = "phone_number_route"

fun NavController.navigateToPhoneNumber(
    navOptions: NavOptions? = null
) {
    navigate(
        route = phoneNumberRoute,
        navOptions = navOptions
    )
}

fun NavGraphBuilder.phoneNumberScreen(
    userInfoSharedViewModel: UserInfoSharedViewModel,
    navigationEvent: (PhoneNumberNavigationEvent) -> Unit = {}
) {
    composable(
        route = phoneNumberRoute
    ) {
        userInfoSharedViewModel.phoneMode?.let {
            TrackScreen(it)
        }

        PhoneNumberScreen(
            userInfoSharedViewModel = userInfoSharedViewModel,
            navigationEvent = navigationEvent
        )
    }
}

@Composable
private fun TrackScreen(mode: PhoneMode) {
    // Register and change-number modes map to their own screen names; any other mode is reported
    // as unknown.
    val screenName = when (mode) {
        is PhoneMode.Register -> "field_phone_number"
        is PhoneMode.ChangePhoneNumber -> "edit_phone"
        else -> "unknown"
    }

    TrackScreenViewEvent(
        screenName = screenName
    )
}
