/*
 * Renders WelcomeScreenContent with a one-image sample state and an event handler that does
 * nothing.
 */
package com.garderia.userui.login.component

import androidx.compose.runtime.Composable
import com.garderia.userui.login.LoginState

internal val welcomeDialogLambda1: @Composable () -> Unit = @Composable {
    WelcomeScreenContent(
      state = LoginState(
        welcomeList = listOf(
          "123",
        ),
      ),
      onEvent = {  },
    )
}
