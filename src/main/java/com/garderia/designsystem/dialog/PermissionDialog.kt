/*
 * Shows a permission prompt built on ActionDialog, taking its icon, topic, detail and checkbox
 * label from the style of the chosen ActionDialogType. PermissionDialog keeps one piece of local
 * state, isChecked, which picks the checkbox image and gates the OK button. Cancel always calls
 * onDismiss. OK calls onGoToAppSettingsClick when isPermanentlyDeclined is true and onOkClick
 * otherwise, so the caller chooses the path by how it sets that flag. The four previews render
 * each permission type inside AgriFarmTheme with empty callbacks.
 */
package com.garderia.designsystem.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.garderia.designsystem.LocalAgriFarmerColor
import com.garderia.designsystem.LocalAgriFarmerTextStyle
import com.garderia.designsystem.LocalSpacing
import com.garderia.designsystem.component.text.AgriFarmerText
import com.garderia.designsystem.dialog.style.ActionDialogType
import com.garderia.designsystem.theme.AgriFarmTheme
import unnamed.AgriFarmMainButtonColorStyle
import unnamed.AgriFarmMainButtonTypeStyle
import unnamed.AgriFarmOutlineButtonStyle
import unnamed.AgriFarmOutlineButtonTypeStyle
import unnamed.AgriFarmerMainButton
import unnamed.AgriFarmerOutlineButton

/**
 * The dialog never checks system permission status itself; whether the permission was permanently
 * declined comes only from the caller's isPermanentlyDeclined.
 */
@Composable
fun PermissionDialog(
    type: ActionDialogType = ActionDialogType.CameraPermission,
    isPermanentlyDeclined: Boolean,
    onDismiss: () -> Unit,
    onOkClick: () -> Unit,
    onGoToAppSettingsClick: () -> Unit
) {
    val typography = LocalAgriFarmerTextStyle.current
    val colorStyle = LocalAgriFarmerColor.current
    val spacing = LocalSpacing.current

    // Starts true and is kept across recompositions by remember, so the checkbox first draws as
    // selected and the OK button starts enabled.
    val isChecked = remember { mutableStateOf(true) }
    // The topic and detail are turned into plain strings with toString() before they are passed to
    // ActionDialog.
    val topic = type.style.textTopic.toString()
    val detail = type.style.textDetail.toString()

    ActionDialog(
        image = {
            type.style.image()
        },
        textTopic = topic,
        textDetail = detail,
        content = {
            Spacer(modifier = Modifier.height(spacing.spaceExtraMedium))
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center,
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { isChecked.value = !isChecked.value },
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Center
                ) {
                    // The drawable follows isChecked: the selected icon when true and the
                    // unselected icon when false. A null contentDescription marks the image as
                    // decorative for accessibility.
                    Image(
                        painter = painterResource(
                            if (isChecked.value)
                                com.garderia.core_design_system.R.drawable.ic_checkbox_selected
                            else com.garderia.core_design_system.R.drawable.ic_checkbox_un_select
                        ), contentDescription = null
                    )
                    // Padding on a Spacer adds 8.dp to each side, so the gap between the checkbox
                    // and its label is 16.dp.
                    Spacer(modifier = Modifier.padding(horizontal = 8.dp))
                    AgriFarmerText(
                        text = type.style.textCheckBox.toString(),
                        color = colorStyle.textNormal700,
                        textAlign = TextAlign.Center,
                        style = typography.bodyB3Regular
                    )
                }
            }
            Spacer(modifier = Modifier.height(spacing.spaceExtraMedium))
        },
        buttons = {
            Spacer(modifier = Modifier.height(spacing.spaceMedium))
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // Both buttons take weight 0.5f, so each gets half of the Row width that is left
                // after the 8.dp spacer between them.
                AgriFarmerOutlineButton(
                    modifier = Modifier.weight(0.5f),
                    text = stringResource(com.garderia.core.R.string.button_canceled),
                    style = AgriFarmOutlineButtonStyle.Black,
                    typeStyle = AgriFarmOutlineButtonTypeStyle.Modal,
                    onClick = { onDismiss() }
                )
                Spacer(modifier = Modifier.width(8.dp))
                // OK is enabled only while isChecked is true. Its click branches on
                // isPermanentlyDeclined: for example, true routes to onGoToAppSettingsClick and
                // skips onOkClick.
                AgriFarmerMainButton(
                    modifier = Modifier.weight(0.5f),
                    text = stringResource(com.garderia.core.R.string.button_ok_common),
                    style = AgriFarmMainButtonColorStyle.Green,
                    typeStyle = AgriFarmMainButtonTypeStyle.Modal,
                    onClick = {
                        if (isPermanentlyDeclined) {
                            // On Android, a permission that has been permanently declined no
                            // longer shows the system prompt when requested again, so the user is
                            // sent to the app settings instead.
                            onGoToAppSettingsClick()
                        } else {
                            onOkClick()
                        }
                    },
                    isEnabled = isChecked.value
                )
            }
        },
        isClosable = false,
        onDismissDialog = { onDismiss() }
    )
}

/**
 * Each preview passes isPermanentlyDeclined = false, so these previews only show the onOkClick
 * branch of the OK button, and all of their callbacks do nothing.
 */
@Preview("Location permission")
@Composable
fun LocationPermissionDialogPreview() {
    AgriFarmTheme {
        PermissionDialog(
            type = ActionDialogType.LocationPermission,
            isPermanentlyDeclined = false,
            onDismiss = {  },
            onOkClick = {  },
            onGoToAppSettingsClick = {  }
        )
    }
}

@Preview("Camera permission")
@Composable
fun CameraPermissionDialogPreview() {
    AgriFarmTheme {
        PermissionDialog(
            type = ActionDialogType.CameraPermission,
            isPermanentlyDeclined = false,
            onDismiss = {  },
            onOkClick = {  },
            onGoToAppSettingsClick = {  }
        )
    }
}

@Preview("Gallery permission")
@Composable
fun GalleryPermissionDialogPreview() {
    AgriFarmTheme {
        PermissionDialog(
            type = ActionDialogType.GalleryPermission,
            isPermanentlyDeclined = false,
            onDismiss = {  },
            onOkClick = {  },
            onGoToAppSettingsClick = {  }
        )
    }
}

@Preview("Notification permission")
@Composable
fun NotificationPermissionDialogPreview() {
    AgriFarmTheme {
        PermissionDialog(
            type = ActionDialogType.NotificationPermission,
            isPermanentlyDeclined = false,
            onDismiss = {  },
            onOkClick = {  },
            onGoToAppSettingsClick = {  }
        )
    }
}
