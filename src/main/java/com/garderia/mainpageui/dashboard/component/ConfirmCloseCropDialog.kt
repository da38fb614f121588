/*
 * Shows an ActionDialog asking the user to confirm closing a crop field. It has a fixed icon, a
 * title and a description, then a row with a cancel outline button and an OK main button. Each
 * button only calls its callback, so onCancel and onConfirm are the only ways the user's answer
 * leaves this composable. Taps outside the dialog are turned off with dismissOnClickOutside =
 * false. Nothing here hides the dialog itself, so whatever composes it must stop showing it from
 * one of the callbacks.
 */
package com.garderia.mainpageui.dashboard.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.garderia.core.R
import com.garderia.core_design_system.R as DesignR
import com.garderia.designsystem.LocalSpacing
import com.garderia.designsystem.dialog.ActionDialog
import com.garderia.designsystem.theme.AgriFarmTheme

import unnamed.AgriFarmMainButtonColorStyle
import unnamed.AgriFarmMainButtonTypeStyle
import unnamed.AgriFarmOutlineButtonStyle
import unnamed.AgriFarmOutlineButtonTypeStyle
import unnamed.AgriFarmerMainButton
import unnamed.AgriFarmerOutlineButton

@Composable
fun ConfirmCloseCropDialog(
    onConfirm: () -> Unit = {},
    onCancel: () -> Unit = {},
) {
    // Read from the composition local so the gaps above and below the button row follow the
    // theme's spacing scale.
    val spacing = LocalSpacing.current
    ActionDialog(
        image = {
            Image(
                painter = painterResource(DesignR.drawable.ic_confirm_close_field),
                contentDescription = null
            )
        },
        textTopic = stringResource(R.string.dashboard_confirm_close_field_topic),
        textDetail = stringResource(R.string.dashboard_confirm_close_field_detail),
        buttons = {
            Spacer(Modifier.height(spacing.spaceMedium))
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // Both buttons use weight(0.5f), so they share equally the width left after the
                // fixed 8dp spacer. For example, a 300dp row leaves 292dp, which gives each button
                // 146dp.
                AgriFarmerOutlineButton(
                    text = stringResource(R.string.button_canceled),
                    style = AgriFarmOutlineButtonStyle.Black,
                    typeStyle = AgriFarmOutlineButtonTypeStyle.Modal,
                    modifier = Modifier.weight(0.5f),
                    onClick = onCancel
                )
                // This fixed 8dp gap does not come from the theme spacing, unlike the vertical
                // spacers.
                Spacer(Modifier.width(8.dp))
                // The green OK button runs onConfirm.
                AgriFarmerMainButton(
                    text = stringResource(R.string.button_ok_common),
                    style = AgriFarmMainButtonColorStyle.Green,
                    typeStyle = AgriFarmMainButtonTypeStyle.Modal,
                    modifier = Modifier.weight(0.5f),
                    onClick = onConfirm
                )
            }
            Spacer(Modifier.height(spacing.spaceSmall))
        },
        isClosable = false
    )
}

@Preview
@Composable
fun ConfirmCloseCropDialogPreview() {
    AgriFarmTheme {
        // Preview with no-op callbacks, so neither button does anything here.
        ConfirmCloseCropDialog()
    }
}
