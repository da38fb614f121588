/*
 * Shows a confirmation dialog for cancelling the polygon drawing, with a resource title and detail
 * text and two buttons side by side. The outline button and any dismiss request both call
 * onCloseDialog, while only the red confirm button calls onConfirmDialog. The dialog holds no
 * visibility state of its own, so the caller must stop composing it after either callback.
 */
package com.garderia.fieldui.polygonfield.drawland.compose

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
 * Both callbacks default to no-ops, so a caller that passes only a modifier gets buttons that do
 * nothing.
 */
@Composable
internal fun CancelDrawPolygonDialog(
    modifier: Modifier,
    onCloseDialog: () -> Unit = {},
    onConfirmDialog: () -> Unit = {},
) {
    // The 8dp horizontal padding is added after whatever the caller's modifier already carries.
    ActionDialog(
        modifier = modifier.padding(horizontal = 8.dp),
        textTopic = stringResource(R.string.field_polygon_dialog_reset_title),
        textDetail = stringResource(R.string.field_polygon_dialog_cancel_detail),
        buttons = {
            Spacer(modifier = Modifier.height(10.dp))
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // weight(1f) on both buttons splits the Row's width equally once the 16dp spacer
                // is taken, e.g. a 300dp row gives each button 142dp.
                AgriFarmerOutlineButton(
                    modifier = Modifier.weight(1f),
                    text = stringResource(R.string.button_canceled),
                    onClick = onCloseDialog,
                    style = AgriFarmOutlineButtonStyle.Black,
                    typeStyle = AgriFarmOutlineButtonTypeStyle.Modal,
                )
                Spacer(modifier = Modifier.width(16.dp))
                AgriFarmerMainButton(
                    modifier = Modifier.weight(1f),
                    text = stringResource(R.string.button_confirm),
                    style = AgriFarmMainButtonColorStyle.Red,
                    typeStyle = AgriFarmMainButtonTypeStyle.Modal,
                    isEnabled = true,
                    onClick = onConfirmDialog,
                )
            }
        },
        isClosable = false,
        onDismissDialog = onCloseDialog,
    )
}

@Composable
fun CancelDrawPolygonDialogPreview() {
    AgriFarmTheme {
        // Relies on the no-op default callbacks, so it renders without any handlers.
        CancelDrawPolygonDialog(modifier = Modifier)
    }
}
