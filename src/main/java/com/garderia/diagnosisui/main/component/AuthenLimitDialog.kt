/*
 * Shows a single-button dialog whose title is formatted with a task count and whose caption is a
 * fixed string resource. Its only button, an outline OK, calls onDismissDialog, and the caller
 * controls when the dialog is shown.
 */
package com.garderia.diagnosisui.main.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark

import com.garderia.core.R
import com.garderia.designsystem.LocalSpacing
import com.garderia.designsystem.dialog.ActionDialog
import com.garderia.designsystem.theme.AgriFarmTheme

import unnamed.AgriFarmOutlineButtonTypeStyle
import unnamed.AgriFarmerOutlineButton

/**
 * taskCount feeds the title's format argument, and its default of 1 serves the preview.
 */
@Composable
internal fun AuthenLimitDialog(
    taskCount: Int = 1,
    onDismissDialog: () -> Unit = {}
) {
    ActionDialog(
        onDismissDialog = onDismissDialog,
        textTopic = stringResource(R.string.diagnosis_limit_title, taskCount),
        textDetail = stringResource(R.string.diagnosis_limit_description),
        buttons = {
            Spacer(modifier = Modifier.height(LocalSpacing.current.spaceMedium))

            Row(
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                AgriFarmerOutlineButton(
                    modifier = Modifier.weight(1f),
                    text = stringResource(R.string.button_ok_common),
                    typeStyle = AgriFarmOutlineButtonTypeStyle.Modal,
                    onClick = { onDismissDialog() }
                )
            }
            Spacer(modifier = Modifier.height(LocalSpacing.current.spaceSmall))
        },
        isClosable = true

    )
}

/**
 * Previews the dialog in light and dark variants with the default count of 1.
 */
@PreviewLightDark
@Composable
fun AuthenLimitDialogPreview() {
    AgriFarmTheme {
        AuthenLimitDialog()
    }
}
