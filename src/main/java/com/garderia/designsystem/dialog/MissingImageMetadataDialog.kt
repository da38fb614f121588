/*
 * Shows a warning dialog telling the user that a photo's metadata is invalid, with a single
 * full-width retake button. Both the button and the dialog's onClose callback call the same
 * onTakePhotoAgain lambda, so every exit this dialog wires up leads back to taking the photo
 * again.
 */
package com.garderia.designsystem.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.garderia.core.R
import com.garderia.designsystem.LocalSpacing
import com.garderia.designsystem.theme.AgriFarmTheme

import unnamed.AgriFarmMainButtonSizeStyle
import unnamed.AgriFarmMainButtonTypeStyle
import unnamed.AgriFarmerMainButton

/**
 * The caller's modifier gets 16dp horizontal padding added before it reaches ActionDialog. The
 * default empty onTakePhotoAgain makes the retake action do nothing.
 */
@Composable
fun MissingImageMetadataDialog(
    modifier: Modifier = Modifier,
    onTakePhotoAgain: () -> Unit = {}
) {
    // The visible close button is switched off, yet onClose is still set to the retake callback,
    // so any close that ActionDialog raises has the same effect as pressing retake.
    ActionDialog(
        modifier = modifier.padding(horizontal = 16.dp),
        image = {
            Icon(imageVector = Icons.Filled.Warning, contentDescription = null)
        },
        textTopic = stringResource(R.string.activity_photo_invalid_metadata_title),
        textDetail = stringResource(R.string.activity_photo_invalid_metadata_desc),
        buttons = {
            Spacer(modifier = Modifier.height(LocalSpacing.current.spaceMedium))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top,
            ) {
                // The button fills the width of the centered Row, so Arrangement.Center has no
                // visible effect while the button spans the full width.
                AgriFarmerMainButton(
                    text = stringResource(R.string.activity_retake_photo_button),
                    sizeStyle = AgriFarmMainButtonSizeStyle.Normal,
                    typeStyle = AgriFarmMainButtonTypeStyle.Modal,
                    onClick = { onTakePhotoAgain() },
                    modifier = Modifier.fillMaxWidth(),
                )
            }
            Spacer(modifier = Modifier.height(LocalSpacing.current.spaceSmall))
        },
        isClosable = false,
        onDismissDialog = { onTakePhotoAgain() }
    )
}


@Preview(showBackground = true)
@Composable
fun MissingImageMetadataDialogPreview() {
    // The preview passes no callback, so the retake button does nothing here.
    AgriFarmTheme {
        MissingImageMetadataDialog()
    }
}
