/*
 * Renders the login welcome screen: a scrollable upper area with the app logo, name, tagline and
 * an auto-sliding carousel of slides taken from LoginState, above a fixed lower area holding the
 * enter button. The composable keeps no screen state of its own beyond scroll position; it reads
 * LoginState and reports user actions through loginEvent. Tapping the button sends
 * LoginEvent.OnEnterClick, and while state.showNormalErrorDialog is true an error dialog is shown
 * whose close action sends OnSetShowNormalErrorDialog(false).
 */
package com.garderia.userui.login

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.garderia.designsystem.LocalAgriFarmerColor
import com.garderia.designsystem.LocalAgriFarmerTextStyle
import com.garderia.designsystem.component.carousel.AutoSlidingCarousel
import com.garderia.designsystem.component.text.AgriFarmerText
import com.garderia.designsystem.dialog.NormalErrorDialog
import com.garderia.designsystem.util.testTagAsResourceId
import com.garderia.userui.login.navigation.LoginNavigationEvent
import unnamed.AgriFarmOutlineButtonStyle
import unnamed.AgriFarmerOutlineButton

@Composable
fun Welcome(
    navigationEvent: (LoginNavigationEvent) -> Unit,
    state: LoginState,
    loginEvent: (LoginEvent) -> Unit,
) {
    val color = LocalAgriFarmerColor.current
    val style = LocalAgriFarmerTextStyle.current
    // Read here because each slide's title and content need a Context for asString inside the
    // carousel.
    val context = LocalContext.current
    // Remembered so the upper area keeps its scroll position across recompositions.
    val scrollState = rememberScrollState()

    Column(
        Modifier
            .fillMaxSize()
            .background(color.white)
    ) {
        // The weights 3f and 1f split the column's height 3:1 between this box and the button box;
        // on an 800dp-tall screen that is 600dp and 200dp. Only this box scrolls, so the logo's
        // 90dp top padding, the 96dp spacer and the carousel's 120dp minimum height stay reachable
        // on short screens while the button stays in place.
        Box(
            modifier = Modifier
                .verticalScroll(scrollState)
                .weight(3f)
                .padding(bottom = 10.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            Column(
                Modifier.fillMaxSize(),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Image(
                    painter = painterResource(com.garderia.user.user_ui.R.drawable.ic_app_logo_login),
                    contentDescription = "logo",
                    modifier = Modifier.padding(top = 90.dp, bottom = 16.dp)
                )
                AgriFarmerText(
                    text = stringResource(com.garderia.core.R.string.login_app_name),
                    color = color.green400,
                    textAlign = TextAlign.Center,
                    style = style.h1Heading,
                )
                AgriFarmerText(
                    text = stringResource(com.garderia.core.R.string.login_app_name_detail),
                    color = color.green400,
                    textAlign = TextAlign.Center,
                    style = style.t4Heading,
                )

                Spacer(Modifier.height(96.dp))

                // The index passed to content as it is used directly on slideList, so it must stay
                // below count, which is tied to slideList.size.
                AutoSlidingCarousel(
                    modifier = Modifier.defaultMinSize(minHeight = 120.dp),
                    count = state.slideList.size,
                    content = {
                        Column(
                            Modifier
                                .align(Alignment.CenterHorizontally)
                                .fillMaxSize()
                                .padding(bottom = 20.dp)
                        ) {
                            AgriFarmerText(
                                modifier = Modifier.align(Alignment.CenterHorizontally),
                                text = state.slideList[it].title.asString(context),
                                textAlign = TextAlign.Center,
                                color = color.positive00,
                                style = style.h1Heading
                            )
                            AgriFarmerText(
                                modifier = Modifier.align(Alignment.CenterHorizontally),
                                text = state.slideList[it].content.asString(context),
                                textAlign = TextAlign.Center,
                                color = color.positive00,
                                style = style.h5Heading
                            )
                        }
                    },
                )
            }
        }

        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = Alignment.Center,
        ) {
            // Padding comes before fillMaxWidth, so the button spans the full width minus 24dp on
            // each side; for example, a 360dp-wide box gives a 312dp-wide button. BottomCenter
            // alignment overrides the box's centered contentAlignment and pins the button to the
            // bottom.
            AgriFarmerOutlineButton(
                text = stringResource(com.garderia.core.R.string.button_login_enter),
                style = AgriFarmOutlineButtonStyle.Green,
                onClick = { loginEvent(LoginEvent.OnEnterClick) },
                modifier = Modifier
                    .testTagAsResourceId("btn_guest_login")
                    .padding(24.dp)
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
            )
        }
    }

    // The dialog is shown from state alone, so closing it only asks the state owner to clear the
    // flag; it disappears once state.showNormalErrorDialog comes back false.
    if(state.showNormalErrorDialog) { NormalErrorDialog(onCloseDialog = { loginEvent(LoginEvent.OnSetShowNormalErrorDialog(false)) })}
}
