/*
 * Shows a modal confirmation before diagnosis history is deleted: a warning icon, a title, a
 * description and a row with cancel and delete buttons, built on the shared ActionDialog. The
 * function keeps no state of its own. Each button only forwards its click to the matching
 * callback, so the caller decides what deletion and closing mean.
 */
package com.garderia.diagnosisui.main.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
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
 * Both callbacks default to empty lambdas, so the dialog can be composed without handlers, as the
 * preview does, and its clicks then do nothing. Neither button removes the dialog itself; it stays
 * on screen until the caller stops composing it.
 */
@Composable
fun DeleteDiagnosisHistoryDialog(
    onClickConfirm: () -> (Unit) = {},
    onDismissDialog: () -> Unit = {},
) {
    // onDismissRequest is null and isCancelable is false, so the two buttons are the only exits
    // this code wires up.
    ActionDialog(
        image = {
            Image(
                painter = painterResource(id = com.garderia.core_design_system.R.drawable.ic_warning),
                contentDescription = null,
                modifier = Modifier
                    .padding(top = LocalSpacing.current.spaceLarge)
                    .size(40.dp),
            )
        },
        textTopic = stringResource(id = R.string.diagnosis_delete_dialog_title),
        textDetail = stringResource(id = R.string.diagnosis_delete_dialog_description),
        buttons = {
            Spacer(modifier = Modifier.height(LocalSpacing.current.spaceMedium))
            Row(
                horizontalArrangement = Arrangement.spacedBy(LocalSpacing.current.spaceExtraMedium),
                verticalAlignment = Alignment.Top,
            ) {
                // Both buttons use weight(1f), so they split the row's width equally after the
                // spaceExtraMedium gap between them.
                AgriFarmerOutlineButton(
                    text = stringResource(id = R.string.button_canceled),
                    style = AgriFarmOutlineButtonStyle.Black,
                    typeStyle = AgriFarmOutlineButtonTypeStyle.Modal,
                    modifier = Modifier.weight(1f),
                    onClick = { onDismissDialog() },
                )
                // The red main style marks this as the destructive action, set apart from the
                // black outlined cancel button.
                AgriFarmerMainButton(
                    text = stringResource(id = R.string.diagnosis_result_button_delete),
                    style = AgriFarmMainButtonColorStyle.Red,
                    typeStyle = AgriFarmMainButtonTypeStyle.Modal,
                    modifier = Modifier.weight(1f),
                    onClick = { onClickConfirm() },
                )
            }
            Spacer(modifier = Modifier.height(LocalSpacing.current.spaceSmall))
        },
        isClosable = false,

    )
}

/**
 * Renders the dialog with its default no-op callbacks inside the app theme, so LocalSpacing and
 * the button styles resolve as they do at runtime.
 */
@Preview
@Composable
fun DeleteHistoryDiagnosisDialogPreview() {
    AgriFarmTheme {
        DeleteDiagnosisHistoryDialog()
    }
}
