/*
 * Shows the follow or unfollow action at the bottom of the weather detail screen and the two modal
 * dialogs tied to it. None of these composables keeps state. Each reads what it needs from its
 * parameters and reports every tap only through onEvent. The caller decides when each dialog is
 * shown and what each event does. In both dialogs, a dismiss request sends the same event as one
 * of the buttons, so every way of closing a dialog reaches the caller the same way.
 */
package com.garderia.weatherui.main.weatherdetail

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.garderia.core.R
import com.garderia.designsystem.LocalSpacing
import com.garderia.designsystem.dialog.ActionDialog
import com.garderia.designsystem.util.testTagAsResourceId
import com.garderia.weatherdomain.model.weatherheader.WeatherDisplayType
import unnamed.AgriFarmMainButtonColorStyle
import unnamed.AgriFarmOutlineButtonStyle
import unnamed.AgriFarmOutlineButtonTypeStyle
import unnamed.AgriFarmerMainButton
import unnamed.AgriFarmerOutlineButton

// The bottom follow or unfollow button of the weather detail screen
// and the two dialogs that confirm unfollowing a weather or report an existing follow.
@Composable
fun WeatherDetailBottomButton(
    state: WeatherDetailState,
    onEvent: (WeatherDetailEvent) -> Unit
){
    // Only weatherDisplayType decides which button appears. CurrentLocation and AddWeather share
    // the follow button, and FollowedWeather gets the unfollow button.
    when (state.weatherDisplayType) {
        is WeatherDisplayType.CurrentLocation, is WeatherDisplayType.AddWeather -> {
            // Only this button gets a test tag as a resource id. UI tests that look for
            // "btn_weather_weatherdetail_follow" depend on that string staying the same.
            AgriFarmerMainButton(
                modifier = Modifier.testTagAsResourceId("btn_weather_weatherdetail_follow"),
                text = stringResource(R.string.button_follow_weather),
                style = AgriFarmMainButtonColorStyle.Green,
                onClick = {
                    onEvent(WeatherDetailEvent.OnClickFollow)
                }
            )

        }

        is WeatherDisplayType.FollowedWeather -> {
            // A tap only sends OnClickUnFollow. No unfollow happens in this composable, so any
            // confirmation or removal is left to whoever handles the event.
            AgriFarmerOutlineButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.button_unfollow_weather),
                style = AgriFarmOutlineButtonStyle.Red,
                onClick = {
                    onEvent(WeatherDetailEvent.OnClickUnFollow)
                }
            )
        }

        // Fields have no bottom button
        is WeatherDisplayType.Field -> {}
    }
}

/**
 * Confirmation dialog with cancel and confirm buttons. Only the confirm button sends
 * OnClickConfirmUnfollowWeather.
 */
@Composable
fun UnFollowWeatherDialog(
    onEvent: (WeatherDetailEvent) -> Unit
){
    // Because dismissOnClickOutside is false, a tap outside does not close the dialog. Any other
    // dismiss request is sent as OnClickCanceledUnfollowWeather, so it counts the same as pressing
    // cancel.
    ActionDialog(
        textTopic = stringResource(R.string.weather_unfollow_topic),
        image = {
            Image(
                painter = painterResource(R.drawable.ic_dialog_warning),
                contentDescription = null,
            )
        },
        buttons = {
            Spacer(modifier = Modifier.height(LocalSpacing.current.spaceMedium))
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start,
            ) {
                // Both buttons use weight(1f), so they split the row width equally after the fixed
                // spacer between them.
                AgriFarmerOutlineButton(
                    modifier = Modifier.weight(1f),
                    text = stringResource(R.string.button_canceled),
                    style = AgriFarmOutlineButtonStyle.Black,
                    typeStyle = AgriFarmOutlineButtonTypeStyle.Modal,
                    onClick = {
                        onEvent(WeatherDetailEvent.OnClickCanceledUnfollowWeather)
                    }
                )

                // A fixed 8 dp gap, unlike the vertical spacers, which take their size from
                // LocalSpacing.
                Spacer(modifier = Modifier.width(8.dp))
                // The red outline style sets the confirm button apart from the black cancel
                // button.
                AgriFarmerOutlineButton(
                    modifier = Modifier.weight(1f),
                    text = stringResource(R.string.button_confirm),
                    style = AgriFarmOutlineButtonStyle.Red,
                    typeStyle = AgriFarmOutlineButtonTypeStyle.Modal,
                    onClick = {
                        onEvent(WeatherDetailEvent.OnClickConfirmUnfollowWeather)
                    }
                )
            }
            Spacer(modifier = Modifier.height(LocalSpacing.current.spaceMedium))
        },
        isClosable = false,
        onDismissDialog = {
            onEvent(WeatherDetailEvent.OnClickCanceledUnfollowWeather)
        }
    )
}

/**
 * Single-button notice that offers no choice. The caller only needs to handle one event to close
 * it.
 */
@Composable
fun ExistingWeatherFollowDialog(
    onEvent: (WeatherDetailEvent) -> Unit
){
    // Both the OK button and onDismissRequest send OnClickOkFromExistingDialog. An outside tap is
    // ignored because dismissOnClickOutside is false.
    ActionDialog(
        textTopic = stringResource(R.string.weather_detail_topic_existing_weather_follow),
        image = {
            Image(
                painter = painterResource(R.drawable.ic_dialog_warning),
                contentDescription = null,
            )
        },
        buttons = {
            Spacer(modifier = Modifier.height(LocalSpacing.current.spaceMedium))
            AgriFarmerOutlineButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.button_ok_common),
                style = AgriFarmOutlineButtonStyle.Green,
                typeStyle = AgriFarmOutlineButtonTypeStyle.Modal,
                onClick = {
                    onEvent(WeatherDetailEvent.OnClickOkFromExistingDialog)
                }
            )
        },
        isClosable = false,
        onDismissDialog = {
            onEvent(WeatherDetailEvent.OnClickOkFromExistingDialog)
        }
    )
}
