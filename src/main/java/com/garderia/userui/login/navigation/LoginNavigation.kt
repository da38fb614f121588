/*
 * Registers the login destination in a navigation graph and gives NavController a helper to open
 * it. Both use loginRoute, so the route string must stay the same in the two places.
 */
package com.garderia.userui.login.navigation

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable
import com.garderia.analytic.TrackScreenViewEvent
import com.garderia.userui.login.LoginScreen
import com.garderia.userui.login.LoginViewModel

const val loginRoute = "login_route"

fun NavController.navigateToLogin(navOptions: NavOptions? = null) {
    this.navigate(loginRoute, navOptions)
}

/**
 * The caller supplies navigationEvent and decides what each LoginNavigationEvent does; this entry
 * only passes it on to LoginScreen.
 */
fun NavGraphBuilder.loginScreen(navigationEvent: (LoginNavigationEvent) -> Unit) {
    composable(
        route = loginRoute
    ) {
        // hiltViewModel scopes the model to this back stack entry, so it survives recomposition.
        val model: LoginViewModel = hiltViewModel()
        val screenName = "home_register"
        TrackScreenViewEvent(screenName = screenName)
        LoginScreen(
            state = model.getState(),
            onEvent = model::onEvent,
            navigationEvent = navigationEvent
        )
    }
}
