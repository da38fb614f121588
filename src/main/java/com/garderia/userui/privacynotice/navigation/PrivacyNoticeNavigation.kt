/*
 * Adds the privacy notice destination to a Compose navigation graph and provides a helper that
 * navigates to it for a given PDPA type. The helper puts the type's key into the route's query
 * placeholder. The destination reads the key back as a string argument, maps it to a PDPAType, and
 * renders PrivacyNoticeScreen with privacy and LINE login view models from Hilt. The destination
 * handles navigate-up itself and passes the other screen events to the host's callback.
 */
package com.garderia.userui.privacynotice.navigation

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.garderia.analytic.TrackScreenViewEvent
import com.garderia.userdomain.model.PDPAType
import com.garderia.userui.privacynotice.PrivacyNoticeScreen
import com.garderia.userui.privacynotice.PrivacyNoticeViewModel
import com.garderia.userui.privacynotice.lineviewmodel.LineLoginViewModel

private const val regValue = "privacy_notice_route"
private const val pdpaTypeKey = "pdpaTypeKey"
/**
 * The pattern is registered as is, for example privacy_notice_route?pdpaTypeKey={pdpaTypeKey}.
 */
const val privacyNoticeRoute = "$regValue?${pdpaTypeKey}={${pdpaTypeKey}}"

fun NavController.navigateToPrivacyNotice(
    navOptions: NavOptions? = null,
    pdpaType: PDPAType
) {
    // A key k yields privacy_notice_route?pdpaTypeKey=k, which matches the registered pattern.
    val route = privacyNoticeRoute.replace("{${pdpaTypeKey}}", pdpaType.key)
    this.navigate(route, navOptions)
}

fun NavGraphBuilder.privacyNoticeScreen(
    navController: NavController,
    navigationEvent: (PrivacyNoticeNavigationEvent) -> Unit
) {
    composable(
        route = privacyNoticeRoute,
        arguments = listOf(navArgument(pdpaTypeKey) { type = NavType.StringType })
    ) { backStackEntry ->

        val privacyStateKey = backStackEntry.arguments?.getString(pdpaTypeKey) ?: ""
        // hiltViewModel scopes both view models to this back stack entry, so they survive
        // recomposition while the destination stays on the stack.
        val viewModel = hiltViewModel<PrivacyNoticeViewModel>()

        val lineViewModel = hiltViewModel<LineLoginViewModel>()

        // Track screen view Legal: Terms & Conditions
        TrackScreenViewEvent("term_condition")

        val privacyState = viewModel.state
        // A missing argument or any unlisted key falls back to UNSEEN_PDPA.
        val pdpaType = when (privacyStateKey) {
            PDPAType.LINE_LOGIN.key -> PDPAType.LINE_LOGIN
            PDPAType.PHONE_LOGIN.key -> PDPAType.PHONE_LOGIN
            PDPAType.GUEST.key -> PDPAType.GUEST
            PDPAType.UNSEEN_PDPA.key -> PDPAType.UNSEEN_PDPA
            PDPAType.READ_ONLY.key -> PDPAType.READ_ONLY
            else -> PDPAType.UNSEEN_PDPA
        }

        PrivacyNoticeScreen(
            state = privacyState,
            onEvent = viewModel::onEvent,
            uiEvent = viewModel.uiEvent,
            lineLoginUiEvent = lineViewModel.uiEvent,
            lineLoginViewModel = lineViewModel,
            pdpaType = pdpaType,
        ) {

            // Only navigate-up is handled here. The other events are rebuilt and passed to
            // navigationEvent, and OnNavigateToMain carries the LINE user info through.
            when (it) {
                is PrivacyNoticeNavigationEvent.OnNavigateUp -> {
                    navController.navigateUp()
                }

                is PrivacyNoticeNavigationEvent.OnNavigateToMain -> {
                    navigationEvent(PrivacyNoticeNavigationEvent.OnNavigateToMain(it.lineUserInfo))
                }

                is PrivacyNoticeNavigationEvent.OnNavigateToPhoneNumber -> {
                    navigationEvent(PrivacyNoticeNavigationEvent.OnNavigateToPhoneNumber)
                }

                is PrivacyNoticeNavigationEvent.OnNavigateToMainWithGuest -> {
                    navigationEvent(PrivacyNoticeNavigationEvent.OnNavigateToMainWithGuest)
                }
            }
        }
    }
}
