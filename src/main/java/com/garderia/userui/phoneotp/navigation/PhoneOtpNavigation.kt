/*
 * Registers the phone OTP destination and a helper to navigate to it. The destination shares the
 * user-info view model with its caller and starts a screen-time tracker from it. It logs a screen
 * view chosen by the current phone mode and hands navigation events back to the caller through a
 * callback.
 */
package com.garderia.userui.phoneotp.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable

import com.garderia.analytic.TrackScreenViewEvent
import com.garderia.analytic.rememberScreenTimeTracker
import com.garderia.userui.phoneotp.PhoneOtpScreen
import com.garderia.userui.sharedviewmodel.UserInfoSharedViewModel
import com.garderia.userui.sharedviewmodel.model.PhoneMode

const val PhoneOtpRoute = "phone_otp_route"

fun NavController.navigateToOtp(navOptions: NavOptions? = null) {
    this.navigate(PhoneOtpRoute, navOptions)
}

fun NavGraphBuilder.phoneOtpScreen(
    userInfoSharedViewModel: UserInfoSharedViewModel,
    navigationEvent: (PhoneOtpNavigationEvent) -> Unit
) {
    composable(route = PhoneOtpRoute) {
        // Because disabled is fixed to false, screen-time tracking is always on for this
        // destination.
        val screenTimeTracker = rememberScreenTimeTracker(
            tracker = userInfoSharedViewModel.changePhoneNumberCheckingScreenTimeTracker,
            disabled = false
        )
        // When phoneMode is null, no screen view event is logged.
        userInfoSharedViewModel.phoneMode?.let { TrackScreen(it) }
        PhoneOtpScreen(
            userInfoSharedViewModel = userInfoSharedViewModel,
            onNavigationEvent = navigationEvent,
            screenTimeTracker = screenTimeTracker
        )
    }
}

@Composable
private fun TrackScreen(mode: PhoneMode) {
    // Each mode maps to its own analytics screen name, so this one screen reports under a
    // different name in each flow.
    when (mode) {
        is PhoneMode.ChangePhoneNumber -> {
            TrackScreenViewEvent("edit_phone_new_confirm_otp")
        }

        is PhoneMode.ConfirmPhoneNumber -> {
            TrackScreenViewEvent("edit_phone_current_confirm_otp")
        }

        is PhoneMode.Register -> {
            TrackScreenViewEvent("phone_number_otp")
        }

        is PhoneMode.SyncFarmPro -> {
            TrackScreenViewEvent("contract_confirm_otp")
        }
    }
}
