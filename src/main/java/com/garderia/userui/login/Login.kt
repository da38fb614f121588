/*
 * Renders the login options through LoginContent and turns each of its three button callbacks into
 * a navigation event to the privacy notice, tagged with the PDPAType for the chosen route.
 */
package com.garderia.userui.login

import androidx.compose.runtime.Composable
import com.garderia.designsystem.dialog.LoginContent
import com.garderia.designsystem.theme.AgriFarmTheme
import com.garderia.userdomain.model.PDPAType
import com.garderia.userui.login.navigation.LoginNavigationEvent

@Composable
fun Login(
    navigationEvent: (LoginNavigationEvent) -> Unit,
    state: LoginState,
    loginEvent: (LoginEvent) -> Unit,
) {
    // All three handlers emit the same event type and differ only in the PDPAType they pass.
    LoginContent(
        onClickLine = {
            navigationEvent(
                LoginNavigationEvent.OnNavigateToPrivacyNotice(
                    PDPAType.LINE_LOGIN
                )
            )
        },
        onClickPhone = {
            navigationEvent(
                LoginNavigationEvent.OnNavigateToPrivacyNotice(
                    PDPAType.PHONE_LOGIN
                )
            )
        },
        onClickGuest = {
            navigationEvent(
                LoginNavigationEvent.OnNavigateToPrivacyNotice(
                    PDPAType.GUEST
                )
            )
        }
    )
}

@Composable
fun PreviewLogin() {
    // Wrapped in the app theme, with a default LoginState and no-op callbacks.
    AgriFarmTheme {
        Login(
            navigationEvent = {},
            state = LoginState(),
            loginEvent = {}
        )
    }
}
