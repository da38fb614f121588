/*
 * Shows a two-button confirmation dialog on the design system's ActionDialog, with an alert image,
 * a title and a detail text. Cancel and dismissal both go to onCloseDialog, and the confirm button
 * goes to onConfirmDialog. The composable holds no state, so the caller decides when to stop
 * showing it.
 */
package com.garderia.fieldui.polygonfield.drawland.compose

import androidx.compose.foundation.Image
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.garderia.core.R
import com.garderia.designsystem.dialog.ActionDialog
import com.garderia.designsystem.theme.AgriFarmTheme

import unnamed.AgriFarmMainButtonColorStyle
import unnamed.AgriFarmMainButtonTypeStyle
import unnamed.AgriFarmOutlineButtonStyle
import unnamed.AgriFarmOutlineButtonTypeStyle
import unnamed.AgriFarmerMainButton
import unnamed.AgriFarmerOutlineButton

/**
 * Both callbacks default to no-ops, so the dialog can be composed without handlers, as the preview
 * does.
 */
@Composable
fun ResetPolygonDialog(
    modifier: Modifier = Modifier,
    onCloseDialog: () -> Unit = {},
    onConfirmDialog: () -> Unit = {}
) {
    // The 8dp horizontal padding is chained after the caller's modifier, so it adds to any padding
    // the caller passes in.
    ActionDialog(
        modifier = modifier.padding(vertical = 0.dp, horizontal = 8.dp),
        image = {
            Image(
                painterResource(R.drawable.ic_round_crop_alert_72),
                "Scanner Icon",
                modifier = Modifier.size(72.dp)
            )
        },
        textTopic = stringResource(R.string.field_polygon_dialog_reset_title),
        textDetail = stringResource(R.string.field_polygon_dialog_reset_detail),
        buttons = {
            Spacer(modifier = Modifier.height(10.dp))
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                // Both buttons use weight(1f), so they split the Row width equally after the fixed
                // 16dp spacer.
                AgriFarmerOutlineButton(
                    modifier = Modifier
                        .weight(1f),
                    text = stringResource(R.string.button_canceled),
                    style = AgriFarmOutlineButtonStyle.Black,
                    typeStyle = AgriFarmOutlineButtonTypeStyle.Modal,
                    onClick = {
                        onCloseDialog()
                    }
                )
                // This fixed gap is measured before the weighted buttons share the rest of the
                // width.
                Spacer(modifier = Modifier.width(16.dp))
                // isEnabled is fixed at true, so confirm can be pressed as soon as the dialog
                // appears.
                AgriFarmerMainButton(
                    modifier = Modifier
                        .weight(1f),
                    text = stringResource(R.string.button_confirm),
                    style = AgriFarmMainButtonColorStyle.Red,
                    typeStyle = AgriFarmMainButtonTypeStyle.Modal,
                    isEnabled = true,
                    onClick = {
                        onConfirmDialog()
                    }
                )
            }
        },
        isClosable = false,
        onDismissDialog = {
            onCloseDialog()
        }
    )
}

/**
 * The preview wraps the dialog in AgriFarmTheme so the design-system styles resolve, and it relies
 * on the default no-op callbacks.
 */
@Preview
@Composable
fun ResetPolygonDialogPreview() {
    AgriFarmTheme {
        ResetPolygonDialog()
    }
}
