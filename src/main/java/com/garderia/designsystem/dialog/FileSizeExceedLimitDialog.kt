/*
 * Presents the file-size-limit error as a dialog that mirrors FieldCropNotMatchErrorDialog,
 * differing only in its title and description resources. ActionDialog receives a button section of
 * spacer, full-width retake button and spacer. The close button is hidden and onClose does
 * nothing, so the button and back both end in onTakePhotoAgain. No state is held, so the caller
 * must stop composing the dialog when that callback runs.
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
import com.garderia.designsystem.theme.AgriFarmTheme

import com.garderia.core.R

import unnamed.AgriFarmMainButtonSizeStyle
import unnamed.AgriFarmMainButtonTypeStyle
import unnamed.AgriFarmerMainButton

/**
 * With the default callback the dialog cannot be left through either of its actions, so real
 * callers should always pass onTakePhotoAgain.
 */
@Composable
fun FileSizeExceedLimitDialog(
    modifier: Modifier = Modifier,
    onTakePhotoAgain: () -> Unit = {},
) {
    // Padding is added to the incoming modifier, so a caller's own horizontal padding stacks with
    // these 16dp instead of being overridden.
    ActionDialog(
        modifier = modifier.padding(horizontal = 16.dp),
        textTopic = stringResource(id = R.string.activity_photo_file_size_exceed_limit_title),
        textDetail = stringResource(id = R.string.activity_photo_file_size_exceed_limit_desc),
        buttons = {
            Spacer(modifier = Modifier.height(LocalSpacing.current.spaceMedium))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top,
            ) {
                // The label is the same retake string used by the crop-mismatch dialog, so
                // changing that resource changes both dialogs.
                AgriFarmerMainButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(id = R.string.activity_retake_photo_button),
                    sizeStyle = AgriFarmMainButtonSizeStyle.Normal,
                    typeStyle = AgriFarmMainButtonTypeStyle.Modal,
                    onClick = {
                        onTakePhotoAgain()
                    }
                )
            }
            Spacer(modifier = Modifier.height(LocalSpacing.current.spaceSmall))
        },
        isClosable = false,
        onDismissDialog = { onTakePhotoAgain() },
    )
}

@Preview()
@Composable
fun FileSizeExceedLimitDialogPreview() {
    // AgriFarmTheme wraps the preview so the dialog is drawn with the app theme rather than bare
    // defaults.
    AgriFarmTheme {
        FileSizeExceedLimitDialog()
    }
}
