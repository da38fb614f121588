/*
 * Renders a warning ActionDialog with an icon, a title, a description and two equal-width buttons,
 * and reports the user's choice through two caller-supplied callbacks. The outline button and
 * every dismiss request both call onClickCancel, so the caller handles a single exit for backing
 * out. The green button calls onClickConfirm. A preview renders the dialog inside the app theme.
 */
package com.garderia.userui.phoneotp.component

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
 * Both callbacks default to no-ops, so a caller may omit either one.
 */
@Composable
fun ExistingPhoneErrorDialog(
    onClickCancel: () -> Unit = {},
    onClickConfirm: () -> Unit = {}
) {
    // A null contentDescription marks the warning icon as decorative, so accessibility services
    // skip it.
    ActionDialog(
        image = {
            Image(painter = painterResource(id = com.garderia.core_design_system.R.drawable.ic_warning), contentDescription = null)
        },
        textTopic = stringResource(id = R.string.otp_existing_phone_title),
        textDetail = stringResource(id = R.string.otp_existing_phone_description),
        buttons = {
            Spacer(modifier = Modifier.height(LocalSpacing.current.spaceMedium))
            Row(
                modifier = Modifier,
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // Each button gets weight 0.5f, so they split the width left after the 8dp spacer
                // equally. For example, a 328dp row gives each button 160dp.
                AgriFarmerOutlineButton(
                    onClick = { onClickCancel() },
                    text = stringResource(id = R.string.button_backward),
                    modifier = Modifier.weight(0.5f),
                    typeStyle = AgriFarmOutlineButtonTypeStyle.Modal,
                    style = AgriFarmOutlineButtonStyle.Black,
                )
                // Keeps the two buttons from touching.
                Spacer(modifier = Modifier.width(8.dp))
                AgriFarmerMainButton(
                    onClick = { onClickConfirm() },
                    text = stringResource(id = R.string.otp_button_return_to_phone),
                    style = AgriFarmMainButtonColorStyle.Green,
                    typeStyle = AgriFarmMainButtonTypeStyle.Modal,
                    modifier = Modifier.weight(0.5f)
                )
            }
            Spacer(modifier = Modifier.height(LocalSpacing.current.spaceSmall))
        },
        isClosable = false,
        onDismissDialog = { onClickCancel() }
    )
}

@Preview(showBackground = true)
@Composable
fun ExistingPhoneErrorDialogPreview() {
    AgriFarmTheme {
        // Works with no arguments because both callbacks have defaults.
        ExistingPhoneErrorDialog()
    }
}
