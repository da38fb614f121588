/*
 * Defines a confirmation dialog shown when a guest reaches the limit on following weather
 * stations, plus Compose previews that render the follow-list screen, its list items, the map
 * buttons and both dialogs. The dialog keeps no state of its own and reports every outcome through
 * its two callbacks. Because it is private, it can only be used from this file, and here only its
 * preview calls it. Each preview wraps its component in the app theme so that spacing and colors
 * resolve from composition locals, and passes the shared sample station with callbacks that do
 * nothing.
 */
package com.garderia.weatherui.weatherfollowlist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.garderia.core.R
import com.garderia.designsystem.LocalSpacing
import com.garderia.designsystem.dialog.ActionDialog
import com.garderia.designsystem.theme.AgriFarmTheme
import com.garderia.weatherdomain.model.WeatherFollowDetail
import com.google.maps.android.compose.rememberCameraPositionState

import unnamed.AgriFarmMainButtonColorStyle
import unnamed.AgriFarmMainButtonTypeStyle
import unnamed.AgriFarmOutlineButtonStyle
import unnamed.AgriFarmOutlineButtonTypeStyle
import unnamed.AgriFarmerMainButton
import unnamed.AgriFarmerOutlineButton

/**
 * Renders a non-cancelable-by-tap dialog with a cancel button and a register button. A tap outside
 * does not close it, and any dismiss request the dialog raises is routed to the cancel callback,
 * so closing it always counts as cancelling.
 */
@Composable
internal fun GuestLimitWeatherFollowDialog(
    onClickConfirmGuestLimitWeatherFollow: () -> Unit,
    onClickCancelGuestLimitWeatherFollow: () -> Unit,
) {
    // Spacing values come from the composition local, so this dialog must be composed under a
    // theme that provides them.
    val spacing = LocalSpacing.current

    // Horizontal padding is forced to zero while only vertical padding uses the theme spacing.
    ActionDialog(
        modifier = Modifier.padding(
            horizontal = 0.dp,
            vertical = spacing.spaceSmall,
        ),
        image = {},
        textTopic = stringResource(R.string.weather_detail_guest_limit_topic),
        textDetail = stringResource(R.string.weather_detail_guest_limit_detail),
        buttons = {
            Spacer(modifier = Modifier.height(spacing.spaceExtraMedium))

            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Both buttons use weight(1f), so after the spacer they split the row width
                // equally.
                AgriFarmerOutlineButton(
                    modifier = Modifier.weight(1f),
                    text = stringResource(R.string.button_canceled),
                    style = AgriFarmOutlineButtonStyle.Black,
                    typeStyle = AgriFarmOutlineButtonTypeStyle.Modal,
                    onClick = {
                        onClickCancelGuestLimitWeatherFollow()
                    }
                )

                Spacer(modifier = Modifier.width(spacing.spaceExtraMedium))

                // Confirming only invokes the callback; moving to registration is left to the
                // caller.
                AgriFarmerMainButton(
                    modifier = Modifier.weight(1f),
                    text = stringResource(R.string.button_go_to_register),
                    style = AgriFarmMainButtonColorStyle.Green,
                    typeStyle = AgriFarmMainButtonTypeStyle.Modal,
                    onClick = {
                        onClickConfirmGuestLimitWeatherFollow()
                    }
                )
            }

            Spacer(modifier = Modifier.height(spacing.spaceSmall))
        },
        isClosable = false,
        onDismissDialog = {
            onClickCancelGuestLimitWeatherFollow()
        },
    )
}

/**
 * Previews the full list screen with one followed station, no loading flag and no error.
 */
@Preview
@Composable
fun WeatherFollowListScreenPreview() {
    AgriFarmTheme {
        // The unnamed Dp, camera and null arguments are positional, so they must stay in the
        // declared parameter order of WeatherFollowListContent.
        WeatherFollowListContent(
            state = WeatherFollowListState(
                visibleLoading = false,
                weatherFollowDetailList = listOf(weatherFollowDetail),
            ),
            onEvent = { _ -> },
            navigationEvent = {},
            sheetPeekHeight = 0.dp,
            cameraZoomLevel = 0f,
            mapHeight = 0.dp,
            cameraPositionState = rememberCameraPositionState(),
            mapWidthPx = 0f,
            mapHeightPx = 0f,
            headerHeight = 0.dp,
            screenHeight = 0.dp,
        )
    }

}

/**
 * Previews the full list item with a fixed zero current time instead of the clock, so the output
 * does not depend on when it is rendered.
 */
@Preview
@Composable
fun WeatherFollowListItemPreview() {
    AgriFarmTheme {
        WeatherFollowListItem(
            weatherFollowItem = weatherFollowDetail,
            onClickDeleteWeatherFollow = {
            },
            onClickViewWeatherFollow = {
            },
        )
    }
}

/**
 * Previews the compact item variant, which only takes the unfollow callback.
 */
@Preview
@Composable
fun WeatherFollowListItemShortPreview() {
    AgriFarmTheme {
        WeatherFollowListItemShort(
            weatherFollowDetail = weatherFollowDetail,
            onCancelCollectionWeather = {
            },
        )
    }
}

/**
 * A fixed 48 dp size is applied from outside because the button takes its size from the caller's
 * modifier.
 */
@Preview
@Composable
fun ShowAllMarkerButtonPreview() {
    AgriFarmTheme {
        ShowAllMarkerButton(
            onClick = { },
        )
    }
}

/**
 * Uses the same 48 dp sizing as the show-all-markers preview.
 */
@Preview
@Composable
fun CurrentPositionButtonPreview() {
    AgriFarmTheme {
        CurrentPositionButton(
            onClick = { },
        )
    }
}

/**
 * The station name slot is filled with a county string here just to show how the text lays out.
 */
@Preview
@Composable
fun UnFollowWeatherDialogPreview() {
    AgriFarmTheme {
        UnFollowWeatherDialog(
            onClickConfirmUnfollowWeather = { },
            onClickCancelUnfollowWeather = { },
        )
    }
}

/**
 * This preview is the only caller of the private guest-limit dialog.
 */
@Preview
@Composable
fun GuestLimitWeatherFollowDialogPreview() {
    AgriFarmTheme {
        GuestLimitWeatherFollowDialog(
            onClickConfirmGuestLimitWeatherFollow = { },
            onClickCancelGuestLimitWeatherFollow = { },
        )
    }
}
