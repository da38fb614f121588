/*
 * Shows a confirmation dialog asking whether to do a named activity later, with two equal-width
 * buttons that pass each tap straight to a caller callback. The composable keeps no visibility
 * state, so the caller must decide when to stop showing it after either tap. The preview renders
 * it with a sample name.
 */
package com.garderia.activityui.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.garderia.designsystem.LocalAgriFarmerTextStyle
import com.garderia.designsystem.LocalSpacing
import com.garderia.designsystem.dialog.ActionDialog

import com.garderia.core.R
import unnamed.AgriFarmMainButtonTypeStyle
import unnamed.AgriFarmOutlineButtonStyle
import unnamed.AgriFarmOutlineButtonTypeStyle
import unnamed.AgriFarmerMainButton
import unnamed.AgriFarmerOutlineButton

@Composable
fun LaterDoActivityDialog(
    modifier: Modifier = Modifier,
    activityName: String,
    detail: String? = "",
    onClickLater: () -> Unit,
    onClickConfirm: () -> Unit
) {
    // The text-style object is the receiver here, so titleT3SemiBold below is resolved from it.
    with(LocalAgriFarmerTextStyle.current) {

        // The topic string takes activityName as its format argument, and dismissOnClickOutside is
        // false, so outside taps are not given to ActionDialog as a way to close it.
        ActionDialog(
            modifier = modifier.padding(horizontal = 16.dp),
            image = {},
            textTopic = stringResource(R.string.activity_do_later_topic, activityName),
            textTopicStyle = titleT3SemiBold,
            textDetail = if (detail.isNullOrEmpty()) stringResource(R.string.activity_do_later_detail) else detail,
            buttons = {
                Spacer(modifier = Modifier.height(LocalSpacing.current.spaceMedium))

                Row(
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.SpaceBetween
                ){
                    // Both buttons use weight 0.5f, so they split the row width left after the 8dp
                    // spacer equally. Modifier.weight is only available here because this runs
                    // inside Row's scope.
                    AgriFarmerOutlineButton(
                        modifier = Modifier.weight(0.5f),
                        text = stringResource(R.string.button_later),
                        style = AgriFarmOutlineButtonStyle.Black,
                        typeStyle = AgriFarmOutlineButtonTypeStyle.Modal,
                        onClick = onClickLater
                    )

                    Spacer(modifier = Modifier.width(8.dp))

                    // Confirm is on the right, the filled main button, and mirrors Later's weight.
                    AgriFarmerMainButton(
                        modifier = Modifier.weight(0.5f),
                        text = stringResource(R.string.button_confirm),
                        typeStyle = AgriFarmMainButtonTypeStyle.Modal,
                        onClick = onClickConfirm
                    )
                }
            },
            isClosable = false,
        )
    }
}

@Preview
@Composable
fun LaterDoActivityDialogPreview() {
    // Only the required arguments are given, so detail keeps its default.
    LaterDoActivityDialog(
        modifier = Modifier,
        activityName = "ไถดินดาน",
        onClickLater = {},
        onClickConfirm = {},
    )
}
