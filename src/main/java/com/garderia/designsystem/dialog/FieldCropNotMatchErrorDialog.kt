/*
 * Shows a non-dismissable error dialog built on ActionDialog, with title and description read from
 * string resources and a single full-width retake button below them. The button and the back
 * action both call the same onTakePhotoAgain callback, and the close button is hidden. That leaves
 * retaking the photo as the only outcome this dialog reports. The composable keeps no state, so
 * the caller decides when it is shown and removes it inside its callback.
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
 * The default empty onTakePhotoAgain lets the dialog render without a handler, as the preview
 * does, but then neither back nor the button has any effect.
 */
@Composable
fun FieldCropNotMatchErrorDialog(
    modifier: Modifier = Modifier,
    onTakePhotoAgain: () -> Unit = {},
) {
    // The 16dp horizontal padding is appended to the caller's modifier rather than replacing it.
    // onClose is an empty lambda, so closing never notifies the caller.
    ActionDialog(
        modifier = modifier.padding(horizontal = 16.dp),
        textTopic = stringResource(id = R.string.activity_photo_field_crop_not_match_title),
        textDetail = stringResource(id = R.string.activity_photo_field_crop_not_match_desc),
        buttons = {
            Spacer(modifier = Modifier.height(LocalSpacing.current.spaceMedium))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top,
            ) {
                // fillMaxWidth inside a fillMaxWidth Row makes the centre arrangement irrelevant.
                // The medium spacer above and the small one below come from LocalSpacing, so they
                // follow whatever spacing the surrounding composition provides.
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
fun FieldCropNotMatchErrorDialogPreview() {
    AgriFarmTheme {
        // Renders with the default no-op callback inside AgriFarmTheme, so only the layout and
        // strings can be checked here.
        FieldCropNotMatchErrorDialog()
    }
}
