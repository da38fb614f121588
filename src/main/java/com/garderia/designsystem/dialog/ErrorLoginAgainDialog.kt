/*
 * Shows a dialog that reports an error and asks the user to log in again. It has a loading
 * animation as its icon and one full-width button below the text. The button and the dialog's
 * cancel path both call onRegisterAgain, so the caller handles every way out the same. A preview
 * renders it inside AgriFarmTheme.
 */
package com.garderia.designsystem.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.garderia.designsystem.LocalSpacing
import com.garderia.designsystem.component.transparentpage.LoadingDialog
import com.garderia.designsystem.theme.AgriFarmTheme

import com.garderia.core.R

import unnamed.AgriFarmMainButtonSizeStyle
import unnamed.AgriFarmMainButtonTypeStyle
import unnamed.AgriFarmerMainButton

@Composable
fun ErrorLoginAgainDialog(
    modifier: Modifier = Modifier,
    onRegisterAgain:() -> Unit = {}
) {

    // Because dismissOnClickOutside is false, a tap outside does not close the dialog. Whatever
    // ActionDialog reports as a cancel also ends in onRegisterAgain.
    ActionDialog(
        modifier = modifier
            .padding(horizontal = 16.dp),
        image = { LoadingDialog() },
        textTopic = stringResource(R.string.error_normal_case_msg),
        textDetail = stringResource(R.string.error_login_again_description),
        buttons = {
            Spacer(Modifier.height(LocalSpacing.current.spaceMedium))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ){
                AgriFarmerMainButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(R.string.button_login_again),
                    onClick={onRegisterAgain()},
                    sizeStyle = AgriFarmMainButtonSizeStyle.ExtraSmall,
                    typeStyle = AgriFarmMainButtonTypeStyle.Modal,
                )
            }
            Spacer(Modifier.height(LocalSpacing.current.spaceSmall))
        },
        isClosable = false,
        onDismissDialog = { onRegisterAgain() }
    )

}

@Preview()
@Composable
fun ErrorLoginAgainDialogPreview() {
    AgriFarmTheme {
        // The default arguments make onRegisterAgain an empty lambda, so clicks do nothing in the
        // preview.
        ErrorLoginAgainDialog()
    }
}
