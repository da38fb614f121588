/*
 * Shows a confirmation dialog offering to go to registration, built on the shared ActionDialog
 * with a custom row of two buttons. Confirming calls onClickConfirm, while both the cancel button
 * and dismissing the dialog call onClickCancel. The caller keeps any shown or hidden state and
 * decides what each callback does.
 */
package com.garderia.mainpageui.main.component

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
 * Both callbacks default to empty lambdas, so the dialog can be created with no arguments, as the
 * preview does.
 */
@Composable
fun ConfirmRegisterDialog(
    onClickConfirm: () -> Unit = {},
    onClickCancel: () -> Unit = {}
) {
    val spacing = LocalSpacing.current

    // The dialog icon slot gets an empty lambda, so no icon content is drawn.
    ActionDialog(
        modifier = Modifier.padding(vertical = spacing.spaceSmall),
        image = { },
        textTopic = stringResource(R.string.mainpage_guest_confirm_register_topic),
        textDetail = stringResource(R.string.mainpage_guest_confirm_register_detail),
        buttons = {
            Spacer(modifier = Modifier.height(spacing.spaceExtraMedium))

            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Both buttons take weight(1f), so the Row splits the width left after the fixed
                // spacer equally between them: for example, 16 units of spacer in a 300-unit row
                // leaves 142 each.
                AgriFarmerOutlineButton(
                    modifier = Modifier.weight(1f),
                    text = stringResource(R.string.button_canceled),
                    style = AgriFarmOutlineButtonStyle.Black,
                    typeStyle = AgriFarmOutlineButtonTypeStyle.Modal,
                    onClick = { onClickCancel() }
                )

                // Uses the same spacing token as the spacer above the row, keeping the horizontal
                // and vertical gaps equal.
                Spacer(modifier = Modifier.width(spacing.spaceExtraMedium))

                AgriFarmerMainButton(
                    modifier = Modifier.weight(1f),
                    text = stringResource(R.string.button_go_to_register),
                    style = AgriFarmMainButtonColorStyle.Green,
                    typeStyle = AgriFarmMainButtonTypeStyle.Modal,
                    onClick = { onClickConfirm() }
                )
            }
            Spacer(modifier = Modifier.height(spacing.spaceSmall))
        },
        onDismissDialog = { onClickCancel() }
    )
}

/**
 * Renders with the default no-op callbacks inside AgriFarmTheme, so button clicks in the preview
 * do nothing.
 */
@Preview
@Composable
fun ConfirmRegisterDialogPreview() {
    AgriFarmTheme {
        ConfirmRegisterDialog()
    }
}
