/*
 * Two Compose dialogs built on the design-system ActionDialog warn the user that a weather-follow
 * limit has been reached. The private guest variant takes separate confirm and cancel callbacks.
 * The public authenticated variant reports a single WeatherDetailEvent through onEvent. Both pass
 * dismissOnClickOutside = false and route onDismissRequest to the same handler as their cancel or
 * OK button, so every dismiss path reaches the caller. Each callback is wrapped in remember, keyed
 * on that callback, so the lambda passed down keeps its identity across recompositions until the
 * caller supplies a new one.
 */
package com.garderia.weatherui.main.weatherdetail

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.garderia.core.R
import com.garderia.designsystem.LocalSpacing
import com.garderia.designsystem.dialog.ActionDialog
import unnamed.AgriFarmMainButtonColorStyle
import unnamed.AgriFarmMainButtonTypeStyle
import unnamed.AgriFarmOutlineButtonStyle
import unnamed.AgriFarmOutlineButtonTypeStyle
import unnamed.AgriFarmerMainButton
import unnamed.AgriFarmerOutlineButton

// Dialogs shown when a weather-follow limit is reached.
@Composable
internal fun GuestLimitWeatherFollowDialog(
    onClickConfirmGuestLimitWeatherFollow: () -> Unit,
    onClickCancelGuestLimitWeatherFollow: () -> Unit,
) {
    // The spacing is read once from the composition local and reused for the padding and for every
    // spacer, so both dialogs follow the same design-system scale.
    val spacing = LocalSpacing.current
    ActionDialog(
        modifier = Modifier.padding(vertical = spacing.spaceSmall),
        textTopic = stringResource(R.string.weather_detail_guest_limit_topic),
        textDetail = stringResource(R.string.weather_detail_guest_limit_detail),
        image = {
            Image(
                painter = painterResource(R.drawable.ic_dialog_alert),
                contentDescription = null
            )
        },
        // === buttons ===
        buttons = {
            Spacer(modifier = Modifier.height(spacing.spaceExtraMedium))
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The cancel and register buttons both use weight(1f) with a fixed spacer between
                // them, so they split the leftover row width evenly. For example, a 300-wide row
                // with a 20 spacer gives each button 140.
                AgriFarmerOutlineButton(
                    text = stringResource(R.string.button_canceled),
                    modifier = Modifier.weight(1f),
                    style = AgriFarmOutlineButtonStyle.Black,
                    typeStyle = AgriFarmOutlineButtonTypeStyle.Modal,
                    onClick = remember(onClickCancelGuestLimitWeatherFollow) {
                        {
                            // Cancel only forwards to the caller. This composable holds no state,
                            // so whether the dialog closes depends on how the caller reacts.
                            onClickCancelGuestLimitWeatherFollow()
                        }
                    },
                )
                Spacer(modifier = Modifier.width(spacing.spaceExtraMedium))

                AgriFarmerMainButton(
                    modifier = Modifier.weight(1f),
                    text = stringResource(R.string.button_go_to_register),
                    style = AgriFarmMainButtonColorStyle.Green,
                    typeStyle = AgriFarmMainButtonTypeStyle.Modal,
                    onClick = remember(onClickConfirmGuestLimitWeatherFollow) {
                        {
                            // Confirm is the register action. It is the only path that calls the
                            // confirm callback.
                            onClickConfirmGuestLimitWeatherFollow()
                        }
                    },
                )
            }
            Spacer(modifier = Modifier.height(spacing.spaceSmall))
        },
        // === buttons ===
        isClosable = false,
        onDismissDialog = remember(onClickCancelGuestLimitWeatherFollow) {
            {
                // A dismiss request is treated as cancel, never as confirm, so closing the dialog
                // without choosing never leads to registration.
                onClickCancelGuestLimitWeatherFollow()
            }
        },
    )
}

/**
 * This dialog is public and talks through the screen's event channel rather than separate
 * callbacks. It offers only an acknowledgement, with no alternative action.
 */
@Composable
fun AuthenLimitWeatherFollowDialog(
    onEvent: (WeatherDetailEvent) -> Unit
) {
    ActionDialog(
        textTopic = stringResource(R.string.weather_detail_authen_limit_topic),
        textDetail = stringResource(R.string.weather_detail_authen_limit_detail),
        image = {
            Image(
                painter = painterResource(R.drawable.ic_dialog_alert),
                contentDescription = null
            )
        },
        buttons = {
            Spacer(modifier = Modifier.height(LocalSpacing.current.spaceMedium))
            AgriFarmerOutlineButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.button_ok_common),
                style = AgriFarmOutlineButtonStyle.Green,
                typeStyle = AgriFarmOutlineButtonTypeStyle.Modal,
                onClick = remember(onEvent) {
                    {
                        // The OK button and the dismiss handler below send the same event, so the
                        // receiver cannot tell an explicit OK from a dismissal.
                        onEvent(WeatherDetailEvent.OnClickOkFromAuthenLimitDialog)
                    }
                },
            )
            Spacer(modifier = Modifier.height(LocalSpacing.current.spaceMedium))
        },
        isClosable = false,
        onDismissDialog = remember(onEvent) {
            {
                onEvent(WeatherDetailEvent.OnClickOkFromAuthenLimitDialog)
            }
        }
    )
}
