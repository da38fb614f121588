/*
 * Shows a modal prompt whose title and caption come from string resources, with two equal-width
 * buttons below them. The outline button reports through onDismissDialog and the main button
 * through onClickRegister. The dialog keeps no visibility state of its own, so the caller decides
 * when to stop showing it in response to either callback.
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

import unnamed.AgriFarmMainButtonTypeStyle
import unnamed.AgriFarmOutlineButtonStyle
import unnamed.AgriFarmOutlineButtonTypeStyle
import unnamed.AgriFarmerMainButton
import unnamed.AgriFarmerOutlineButton

/**
 * Both callbacks default to empty lambdas, so the preview can render the dialog without arguments.
 */
@Composable
internal fun AnonymousPreRegisterDialog(
    onClickRegister: () -> Unit = {},
    onDismissDialog: () -> Unit = {}
) {
    // ActionDialog's own dismiss request is forwarded to onDismissDialog, like the outline
    // button, while the main button reaches the caller through onClickRegister.
    ActionDialog(
        onDismissDialog = onDismissDialog,
        textTopic = stringResource(R.string.diagnosis_pre_register_dialog_title),
        textDetail = stringResource(R.string.diagnosis_pre_register_dialog_description),
        buttons = {
            Spacer(modifier = Modifier.height(LocalSpacing.current.spaceMedium))

            Row(
                horizontalArrangement = Arrangement.spacedBy(LocalSpacing.current.spaceExtraMedium),
                verticalAlignment = Alignment.Top
            ) {
                // weight(1f) on both buttons, applied inside the Row's scope, splits the width
                // left after the spacedBy gap equally between them.
                AgriFarmerOutlineButton(
                    modifier = Modifier.weight(1f),
                    text = stringResource(R.string.button_not_right_now),
                    style = AgriFarmOutlineButtonStyle.Black,
                    typeStyle = AgriFarmOutlineButtonTypeStyle.Modal,
                    onClick = { onDismissDialog() }
                )

                // This main action forwards to onClickRegister, whatever its label's resource name
                // suggests.
                AgriFarmerMainButton(
                    modifier = Modifier.weight(1f),
                    text = stringResource(R.string.mainpage_guest_card_login_button),
                    typeStyle = AgriFarmMainButtonTypeStyle.Modal,
                    onClick = { onClickRegister() }
                )
            }

            Spacer(modifier = Modifier.height(LocalSpacing.current.spaceSmall))
        },
        isClosable = true

    )
}

/**
 * Renders the dialog in light and dark variants inside AgriFarmTheme, using the no-op default
 * callbacks.
 */
@PreviewLightDark
@Composable
fun AnonymousPreRegisterDialogPreview() {
    AgriFarmTheme {
        AnonymousPreRegisterDialog()
    }
}
