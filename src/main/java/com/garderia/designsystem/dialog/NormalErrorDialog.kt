/*
 * Shows a fixed, generic error dialog with an info icon, a message and description from string
 * resources, and one full-width OK button, all handed to ActionDialog. Dismissing the dialog and
 * pressing OK both call the same onCloseDialog callback. The caller therefore owns the dialog's
 * visibility and must stop composing it in that callback. With the default empty callback, nothing
 * ever closes it.
 */
package com.garderia.designsystem.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.garderia.designsystem.LocalSpacing
import com.garderia.designsystem.theme.AgriFarmTheme

import com.garderia.core.R

import unnamed.AgriFarmOutlineButtonStyle
import unnamed.AgriFarmOutlineButtonTypeStyle
import unnamed.AgriFarmerOutlineButton

@Composable
fun NormalErrorDialog(
    modifier: Modifier = Modifier,
    onCloseDialog: () -> Unit = {},
) {
    // The caller's modifier comes first, and 16 dp of horizontal padding is added after it, so any
    // padding the caller sets stacks with this inset.
    ActionDialog(
        modifier = modifier.padding(horizontal = 16.dp),
        onDismissDialog = { onCloseDialog() },
        buttons = {
            Spacer(modifier = Modifier.height(LocalSpacing.current.spaceMedium))
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                // The spacers above and below take their heights from LocalSpacing, so the gaps
                // around this button follow the theme's spacing values rather than fixed sizes.
                AgriFarmerOutlineButton(
                    modifier = Modifier
                        .fillMaxWidth(),
                    text = stringResource(id = R.string.button_ok_common),
                    style = AgriFarmOutlineButtonStyle.Green,
                    typeStyle = AgriFarmOutlineButtonTypeStyle.Modal,
                    onClick = {
                        onCloseDialog()
                    }
                )
            }
            Spacer(modifier = Modifier.height(LocalSpacing.current.spaceSmall))
        },
        image = {
            Image(
                painter = painterResource(id = R.drawable.ic_common_info),
                contentDescription = "Info",
                modifier = Modifier.size(100.dp),
            )
        },
        textTopic = stringResource(id = R.string.error_normal_case_msg),
        textDetail = stringResource(id = R.string.error_normal_case_description),
    )
}

@Preview
@Composable
fun NormalErrorDialogPreview() {
    // Wraps the dialog in AgriFarmTheme so the preview renders with the app's theme.
    AgriFarmTheme {
        NormalErrorDialog()
    }
}
