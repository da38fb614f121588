/*
 * Shows a modal warning dialog that asks the user to confirm navigating back from the phone-number
 * flow, with a cancel button and a confirm button side by side. The caller supplies both
 * callbacks, and the cancel callback doubles as the dismiss handler, so every way of closing the
 * dialog other than confirming ends in the same place. A preview renders the dialog inside the app
 * theme with its default no-op callbacks.
 */
package com.garderia.userui.phonenumber.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Icon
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

import unnamed.AgriFarmMainButtonColorStyle
import unnamed.AgriFarmMainButtonTypeStyle
import unnamed.AgriFarmOutlineButtonStyle
import unnamed.AgriFarmOutlineButtonTypeStyle
import unnamed.AgriFarmerMainButton
import unnamed.AgriFarmerOutlineButton

/**
 * Both callbacks default to empty lambdas so the dialog can be built without handlers, as the
 * preview below does.
 */
@Composable
fun ConfirmNavigateBackDialog(
    onClickCancel: () -> Unit = {},
    onClickConfirm: () -> Unit = {}
) {
    // Outside taps are switched off through dismissOnClickOutside, and onDismissRequest reuses
    // onClickCancel, so any dismissal ActionDialog still reports is handled exactly like pressing
    // cancel.
    ActionDialog(
        image = {
            Icon(imageVector = Icons.Filled.Warning, contentDescription = null)
        },
        textTopic = stringResource(R.string.phone_number_confirm_navigate_back_title),
        textDetail = stringResource(R.string.phone_number_confirm_navigate_back_description),
        buttons = {
            Spacer(modifier = Modifier.height(LocalSpacing.current.spaceMedium))
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,
            ) {
                // Both buttons carry weight 0.5, so after the fixed 8.dp gap each one takes half
                // of the remaining row width.
                AgriFarmerOutlineButton(
                    modifier = Modifier.weight(.5f),
                    text = stringResource(R.string.phone_number_navigate_back_button_cancel),
                    style = AgriFarmOutlineButtonStyle.Black,
                    typeStyle = AgriFarmOutlineButtonTypeStyle.Modal,
                    onClick = onClickCancel,
                )
                // This gap is a fixed 8.dp rather than a LocalSpacing value, so it does not change
                // with the spacing scale used above and below the row.
                Spacer(modifier = Modifier.width(8.dp))
                // Confirm is the only path that calls onClickConfirm, and the dialog does not hide
                // itself here.
                AgriFarmerMainButton(
                    modifier = Modifier.weight(.5f),
                    text = stringResource(R.string.phone_number_navigate_back_button_confirm),
                    style = AgriFarmMainButtonColorStyle.Green,
                    typeStyle = AgriFarmMainButtonTypeStyle.Modal,
                    onClick = onClickConfirm,
                )
            }
            Spacer(modifier = Modifier.height(LocalSpacing.current.spaceSmall))
        },
        isClosable = false,
        onDismissDialog = onClickCancel
    )
}
@Preview
@Composable
fun ConfirmNavigateBackDialogPreview() {
    AgriFarmTheme {
        ConfirmNavigateBackDialog()
    }
}
