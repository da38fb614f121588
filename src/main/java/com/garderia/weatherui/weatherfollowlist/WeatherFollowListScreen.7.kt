/*
 * Builds the two confirmation dialogs of the weather follow list on top of the shared
 * ActionDialog, filling its header, title and button slots with icons and strings from resources.
 * The dialogs hold no state of their own: they only forward button taps and dismiss requests to
 * the callbacks they receive, so showing and hiding them is up to the caller. Both turn off
 * dismissal by tapping outside, and each routes the remaining dismiss requests to a callback it
 * already has.
 */
package com.garderia.weatherui.weatherfollowlist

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
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.garderia.core.R
import com.garderia.designsystem.LocalSpacing
import com.garderia.designsystem.dialog.ActionDialog
import unnamed.AgriFarmOutlineButtonStyle
import unnamed.AgriFarmOutlineButtonTypeStyle
import unnamed.AgriFarmerOutlineButton

// Asks the user to confirm or cancel unfollowing a weather topic.
@Composable
fun UnFollowWeatherDialog(
    onClickConfirmUnfollowWeather: () -> Unit, onClickCancelUnfollowWeather: () -> Unit
) {
    // Any dismiss request goes to the cancel callback, so closing the dialog without pressing a
    // button is handled exactly like tapping Cancel.
    ActionDialog(
        image = {
            Image(
                painter = painterResource(id = R.drawable.ic_question),
                contentDescription = "",
                alignment = Alignment.Center,
                contentScale = ContentScale.None,
                modifier = Modifier
            )
        }, textTopic = stringResource(R.string.weather_unfollow_topic),
        buttons = {
            Spacer(modifier = Modifier.height(LocalSpacing.current.spaceMedium))
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Both buttons take weight 1f, so they split the row width left after the 8dp
                // spacer equally. For a 328dp row, each button gets (328 − 8) / 2 = 160dp. Cancel
                // comes first, at the start of the row.
                AgriFarmerOutlineButton(
                    modifier = Modifier.weight(1f),
                    text = stringResource(id = R.string.button_canceled),
                    style = AgriFarmOutlineButtonStyle.Black,
                    typeStyle = AgriFarmOutlineButtonTypeStyle.Modal,
                    onClick = onClickCancelUnfollowWeather
                )
                // This spacer is the only child without a weight, so its fixed 8dp is taken out
                // before the two buttons share the rest.
                Spacer(modifier = Modifier.width(8.dp))
                // The red style sets the unfollow action apart from the black Cancel button, and
                // this tap is the only path to the confirm callback.
                AgriFarmerOutlineButton(
                    modifier = Modifier.weight(1f),
                    text = stringResource(id = R.string.button_confirm),
                    style = AgriFarmOutlineButtonStyle.Red,
                    typeStyle = AgriFarmOutlineButtonTypeStyle.Modal,
                    onClick = onClickConfirmUnfollowWeather
                )
            }
            Spacer(modifier = Modifier.height(LocalSpacing.current.spaceMedium))
        },
        isClosable = false,
        onDismissDialog = onClickCancelUnfollowWeather
    )
}

// Informs the user about the follow limit; the single button closes the dialog.
@Composable
internal fun AuthenLimitWeatherFollowDialog(
    onClickConfirmAuthenLimitWeatherFollowDialog: () -> Unit
) {
    // Unlike the unfollow dialog, this one also shows body text through content. Its dismiss
    // request reuses the OK callback, so pressing the button and dismissing the dialog both end in
    // the same handler.
    ActionDialog(image = {
        Image(
            painter = painterResource(id = R.drawable.icon_question_10),
            contentDescription = "",
            alignment = Alignment.Center,
            contentScale = ContentScale.None,
            modifier = Modifier
        )
    },
        textTopic = stringResource(id = R.string.weather_detail_authen_limit_topic),
        textDetail = stringResource(id = R.string.weather_detail_authen_limit_detail),
        buttons = {
            Spacer(modifier = Modifier.height(LocalSpacing.current.spaceMedium))
            AgriFarmerOutlineButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(id = R.string.button_ok_common),
                style = AgriFarmOutlineButtonStyle.Green,
                typeStyle = AgriFarmOutlineButtonTypeStyle.Modal,

                onClick = onClickConfirmAuthenLimitWeatherFollowDialog
            )
            Spacer(modifier = Modifier.height(LocalSpacing.current.spaceMedium))
        },
        isClosable = false,
        onDismissDialog = onClickConfirmAuthenLimitWeatherFollowDialog
    )
}
