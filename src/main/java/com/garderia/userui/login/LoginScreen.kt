/*
 * Chooses the view from state.welcomeType: the welcome dialog gets only onEvent, and the login
 * options also get navigationEvent.
 */
package com.garderia.userui.login

import androidx.compose.runtime.Composable
import com.garderia.userui.login.component.WelcomeDialog
import com.garderia.userui.login.navigation.LoginNavigationEvent

@Composable
fun LoginScreen(
    state: LoginState,
    onEvent: (LoginEvent) -> Unit,
    navigationEvent: (LoginNavigationEvent) -> Unit,
) {
    // The when is exhaustive over the sealed LoginType, so adding a subtype requires a new branch
    // here.
    when (state.welcomeType) {
        LoginType.Welcome -> WelcomeDialog(
            state = state,
            onEvent = onEvent
        )

        LoginType.Login -> Login(
            navigationEvent = navigationEvent,
            state = state,
            loginEvent = onEvent
        )
    }
}
