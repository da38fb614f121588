/*
 * Three Compose dialogs for following a weather location are built on ActionDialog, and each turns
 * taps into WeatherLocationEvent values passed to the caller's onEvent callback. The dialogs hold
 * no state of their own. The caller decides when each one appears and how to react to its events.
 * The existing-follow and authentication-limit dialogs send the same event from their OK button
 * and from dismissal, so every way out of them is handled alike. The guest-limit dialog closes
 * through its own back event, and its register button, which also logs dialogue_register, asks
 * for the register dialog.
 */
package com.garderia.weatherui.location

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.garderia.analytic.provide.AnalyticsEvent
import com.garderia.analytic.provide.LocalAnalyticsHelper
import com.garderia.core.R
import com.garderia.designsystem.LocalSpacing
import com.garderia.designsystem.dialog.ActionDialog

import unnamed.AgriFarmMainButtonColorStyle
import unnamed.AgriFarmOutlineButtonStyle
import unnamed.AgriFarmOutlineButtonTypeStyle
import unnamed.AgriFarmerMainButton
import unnamed.AgriFarmerOutlineButton

// Weather follow dialogs (existing follow, authentication limit, guest limit)
// that report their button clicks as WeatherLocationEvent values.

@Composable
fun ExistingWeatherFollowDialog(onEvent: (WeatherLocationEvent) -> Unit) {
    // An empty messageContent lambda and no message leave only the title above the OK button. The
    // spacers on either side take their height from LocalSpacing, so the gaps follow the design
    // system.
    ActionDialog(
        textTopic = stringResource(R.string.weather_detail_topic_existing_weather_follow),
        textDetailContent = {},
        isClosable = false,
        buttons = {
            Spacer(modifier = Modifier.height(LocalSpacing.current.spaceMedium))
            AgriFarmerOutlineButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.button_ok_common),
                style = AgriFarmOutlineButtonStyle.Green,
                typeStyle = AgriFarmOutlineButtonTypeStyle.Modal,
                onClick = { onEvent(WeatherLocationEvent.OnClickOkFromExistingDialog) }
            )
            Spacer(modifier = Modifier.height(LocalSpacing.current.spaceMedium))
        },
        onDismissDialog = { onEvent(WeatherLocationEvent.OnClickOkFromExistingDialog) }
    )
}

/**
 * This has the same layout as the existing-follow dialog, plus a body message. Both tapping OK and
 * dismissing emit OnClickOkFromAuthenLimitDialog.
 */
@Composable
fun AuthenLimitWeatherFollowDialog(onEvent: (WeatherLocationEvent) -> Unit) {
    ActionDialog(
        textTopic = stringResource(R.string.weather_detail_authen_limit_topic),
        textDetailContent = {},
        textDetail = stringResource(R.string.weather_detail_authen_limit_detail),
        isClosable = false,
        buttons = {
            Spacer(modifier = Modifier.height(LocalSpacing.current.spaceMedium))
            AgriFarmerOutlineButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.button_ok_common),
                style = AgriFarmOutlineButtonStyle.Green,
                typeStyle = AgriFarmOutlineButtonTypeStyle.Modal,
                onClick = { onEvent(WeatherLocationEvent.OnClickOkFromAuthenLimitDialog) }
            )
            Spacer(modifier = Modifier.height(LocalSpacing.current.spaceMedium))
        },
        onDismissDialog = { onEvent(WeatherLocationEvent.OnClickOkFromAuthenLimitDialog) }
    )
}

/**
 * The guest variant offers two side-by-side buttons instead of a single OK button. It leaves
 * cancelEnable at ActionDialog's default rather than setting it to false.
 */
@Composable
fun GuestLimitWeatherFollowDialog(onEvent: (WeatherLocationEvent) -> Unit) {
    val analytics = LocalAnalyticsHelper.current
    ActionDialog(
        textDetailContent = {},
        textTopic = stringResource(R.string.weather_detail_guest_limit_topic),
        textDetail = stringResource(R.string.weather_detail_guest_limit_detail),
        buttons = {
            Spacer(modifier = Modifier.height(LocalSpacing.current.spaceMedium))
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
                modifier = Modifier
            ) {
                // Both buttons carry weight 1f, so once the fixed 8.dp spacer is placed, the Row's
                // remaining width is split evenly between them.
                AgriFarmerMainButton(
                    modifier = Modifier.weight(1f),
                    text = stringResource(R.string.button_not_right_now),
                    style = AgriFarmMainButtonColorStyle.LightGreen,
                    onClick = { onEvent(WeatherLocationEvent.OnClickBackFromGuestLimitDialog) }
                )
                Spacer(modifier = Modifier.width(8.dp))
                // The button to the left closes the dialog with OnClickBackFromGuestLimitDialog, as
                // dismissing does. This one logs dialogue_register and asks for the register dialog.
                AgriFarmerMainButton(
                    modifier = Modifier.weight(1f),
                    text = stringResource(R.string.button_go_to_register),
                    style = AgriFarmMainButtonColorStyle.Green,
                    onClick = {
                        analytics.logEvent(
                            AnalyticsEvent(
                                "dialogue_register",
                                extras = listOf(AnalyticsEvent.Param("page_in", "weather_follow"))
                            )
                        )
                        onEvent(WeatherLocationEvent.OnSetShowRegisterDialog(true))
                    }
                )
            }
        },
        onDismissDialog = { onEvent(WeatherLocationEvent.OnClickBackFromGuestLimitDialog) }
    )
}
