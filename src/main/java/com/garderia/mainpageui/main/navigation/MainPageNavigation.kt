/*
 * Registers the main page destination in a Compose navigation graph and offers a helper for
 * navigating to it. When the destination is composed, it gets its screen and profile view models
 * through Hilt. LaunchedEffect blocks then copy values from the shared view models, the optional
 * notification link and the entry's saved state into the main page view model, rerunning whenever
 * their keys change. Finally it logs a screen view and renders MainPageScreen with both view
 * models' state, UI events and handlers.
 */
package com.garderia.mainpageui.main.navigation

import android.util.Log
import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable
import com.garderia.analytic.TrackScreenViewEvent
import com.garderia.mainpageui.main.MainPageScreen
import com.garderia.mainpageui.main.MainPageViewModel
import com.garderia.notificationdomain.model.onesignal.NotificationObjectLink
import com.garderia.notificationui.sharedviewmodel.NotificationSharedViewModel
import com.garderia.userui.sharedviewmodel.RegisterSharedViewModel
import com.garderia.userui.sharedviewmodel.UserInfoSharedViewModel
import com.garderia.userui.userprofile.UserProfileStateScreen
import com.garderia.userui.userprofile.UserProfileViewModel

/**
 * The route that navigateToMainPage navigates to and that mainPageScreen registers; both use this
 * one constant, so they stay matched.
 */
const val mainPageRoute = "main_page_route"

fun NavController.navigateToMainPage(navOptions: NavOptions? = null) {
    navigate(mainPageRoute, navOptions)
}

fun NavGraphBuilder.mainPageScreen(
    registerSharedViewModel: RegisterSharedViewModel,
    userInfoSharedViewModel: UserInfoSharedViewModel,
    notificationSharedViewModel: NotificationSharedViewModel,
    notificationObjectLink: NotificationObjectLink? = null,
    event: (MainPageNavigationEvent) -> Unit,
) {
    composable(
        route = mainPageRoute
    ) {backStackEntry->
        val mainPageViewModel: MainPageViewModel = hiltViewModel()
        // The profile view model feeds the profile section embedded in MainPageScreen, not a
        // separate destination.
        val userProfileViewModel: UserProfileViewModel = hiltViewModel()

        LaunchedEffect(registerSharedViewModel.lineUserInfo) {
            mainPageViewModel.setLineUserInfo(registerSharedViewModel.lineUserInfo)
        }

        LaunchedEffect(registerSharedViewModel.userRole) {
            mainPageViewModel.setUserRole(registerSharedViewModel.userRole)
        }

        LaunchedEffect(userInfoSharedViewModel.userInfo) {
            Log.d("init user info", "navigation ${userInfoSharedViewModel.userInfo}");
            // Replaces the whole state with a copy, so only userInfo changes and every other field
            // keeps its current value.
            mainPageViewModel.initState(mainPageViewModel.state.copy(userInfo = userInfoSharedViewModel.userInfo));
        }

        LaunchedEffect(notificationObjectLink) {
            mainPageViewModel.onSetNotificationObjectLink(notificationObjectLink)
        }


        // Read from this back stack entry's saved state on each composition.
        val fieldIdState = backStackEntry.savedStateHandle.get<Int>("mainpage_field_id_state")
        // A null key still runs this block, which then only writes null back.
        LaunchedEffect(fieldIdState) {
            if (fieldIdState != null) {
                mainPageViewModel.setFocusedFieldId(fieldIdState)
            }
            // Consume the passed field id so it is applied only once
            backStackEntry.savedStateHandle.set("mainpage_field_id_state", null)
        }

        // Resetting the trigger to false after fetching lets a later true value change the key
        // again and cause one more fetch.
        LaunchedEffect(notificationSharedViewModel.triggerFetchBadgeCount) {
            if (notificationSharedViewModel.triggerFetchBadgeCount) {
                mainPageViewModel.fetchBadgeCount();
                notificationSharedViewModel.setCurrentTriggerFetchBadgeCount(triggerFetchBadgeCount = false);
            }
        }


        TrackScreenViewEvent(screenName = "mainpage")

        MainPageScreen(
            state = mainPageViewModel.state,
            uiEvent = mainPageViewModel.uiEvent,
            onEvent = mainPageViewModel::onEvent,
            navigationEvent = event,
            userProfileStateScreen = UserProfileStateScreen(
                event = userProfileViewModel::onEvent,
                uiEvent = userProfileViewModel.uiEvent,
                state = userProfileViewModel.state
            )
        )

    }
}
