/*
 * Shows a guest a modal asking them to confirm going to registration. It has a bookmark symbol, a
 * title and description taken from string resources, and two equal-width buttons. Cancel and the
 * dialog's exit action both call onClickCancel, while the green button calls onClickConfirm. It
 * holds no state, so the caller shows or hides it through these callbacks.
 */
package com.garderia.mainpageui.main.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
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
import com.garderia.designsystem.icon.Symbol
import com.garderia.designsystem.theme.AgriFarmMainColors
import com.garderia.designsystem.theme.AgriFarmTheme

import unnamed.AgriFarmMainButtonColorStyle
import unnamed.AgriFarmMainButtonTypeStyle
import unnamed.AgriFarmOutlineButtonStyle
import unnamed.AgriFarmOutlineButtonTypeStyle
import unnamed.AgriFarmerMainButton
import unnamed.AgriFarmerOutlineButton

/**
 * Both callbacks default to no-ops, so the dialog renders without wiring. Neither button dismisses
 * it here, so the caller must stop composing it inside the callbacks.
 */
@Composable
fun ConfirmRegisterNotificationDialog(
    onClickConfirm: () -> Unit = {},
    onClickCancel: () -> Unit = {}
) {
    // Spacing comes from the composition local, so these sizes depend on the enclosing theme
    // providing LocalSpacing.
    val spacing = LocalSpacing.current
    // showCloseButton is false, and onClickExit is routed to onClickCancel, so any exit
    // ActionDialog triggers acts the same as pressing Cancel.
    ActionDialog(
        modifier = Modifier.padding(
            vertical = spacing.spaceSmall
        ),
        image = {
            Icon(
                imageVector = Symbol.BookMarkWhiteSymbol,
                contentDescription = Symbol.BookMarkWhiteSymbol.name,
                modifier = Modifier.size(48.dp),
                tint = AgriFarmMainColors.Black500
            )
        },
        textTopic = stringResource(R.string.mainpage_guest_confirm_register_notification_topic),
        textDetail = stringResource(R.string.mainpage_guest_confirm_register_detail),
        isClosable = false,
        onDismissDialog = { onClickCancel() },
        buttons = {
            Spacer(modifier = Modifier.height(spacing.spaceExtraMedium))
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Both buttons take weight(1f), so they split the row width left after the fixed
                // spacer equally. For example, a 300dp row with a 16dp spacer gives each button
                // 142dp.
                AgriFarmerOutlineButton(
                    style = AgriFarmOutlineButtonStyle.Black,
                    typeStyle = AgriFarmOutlineButtonTypeStyle.Modal,
                    text = stringResource(R.string.button_canceled),
                    onClick = { onClickCancel() },
                    modifier = Modifier.weight(1f)
                )

                Spacer(modifier = Modifier.width(spacing.spaceExtraMedium))

                AgriFarmerMainButton(
                    style = AgriFarmMainButtonColorStyle.Green,
                    typeStyle = AgriFarmMainButtonTypeStyle.Modal,
                    text = stringResource(R.string.button_go_to_register),
                    onClick = { onClickConfirm() },
                    modifier = Modifier.weight(1f)
                )
            }
            Spacer(modifier = Modifier.height(spacing.spaceSmall))
        }
    )
}

/**
 * Wrapped in AgriFarmTheme so LocalSpacing and the theme colours resolve in the preview.
 */
@Preview(showBackground = true)
@Composable
private fun ConfirmRegisterNotificationDialogPreview() {
    AgriFarmTheme {
        ConfirmRegisterNotificationDialog()
    }
}
