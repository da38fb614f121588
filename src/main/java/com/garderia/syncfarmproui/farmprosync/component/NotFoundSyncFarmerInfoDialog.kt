/*
 * Shows a modal alert saying no farmer information was found, built on the design system's
 * ActionDialog. It has an alert image, a title and description from string resources, and a single
 * OK button. Pressing OK calls the caller's onDismissDialog, which is the only dismiss path wired
 * here, since dismissOnClickOutside is passed as false. A preview renders it inside the app theme.
 */
package com.garderia.syncfarmproui.farmprosync.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.garderia.core.R
import com.garderia.designsystem.localSpacing
import com.garderia.designsystem.dialog.ActionDialog
import com.garderia.designsystem.theme.AgriFarmTheme

import unnamed.AgriFarmOutlineButtonTypeStyle
import unnamed.AgriFarmerOutlineButton

/**
 * onDismissDialog defaults to an empty lambda so the dialog can be composed without a handler, as
 * the preview does. The dialog keeps no visibility state, so the caller hides it by no longer
 * composing it from this callback.
 */
@Composable
fun NotFoundFarmerInfoDialog(
    onDismissDialog: () -> Unit = {}
) {
    ActionDialog(
        image = { Image(painter = painterResource(id = R.drawable.ic_alert_popup), contentDescription = "", modifier = Modifier.height(100.dp), contentScale = ContentScale.Inside) },
        textTopic = stringResource(id = R.string.profile_title_not_found_farmer_info),
        textDetail = stringResource(id = R.string.profile_description_not_found_farmer_info),
        buttons = {
            Spacer(modifier = Modifier.height(localSpacing.current.spaceMedium))
            Row(
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // As the Row's only child with weight 1f, the button stretches across the row's
                // available width. The space above and below it comes from localSpacing.
                AgriFarmerOutlineButton(
                    modifier = Modifier.weight(1f),
                    text = stringResource(id = R.string.button_ok_common),
                    typeStyle = AgriFarmOutlineButtonTypeStyle.Modal,
                    onClick = { onDismissDialog.invoke() }
                )
            }
            Spacer(modifier = Modifier.height(localSpacing.current.spaceSmall))
        },
        isClosable = false
    )
}

@Preview(showBackground = true)
@Composable
fun NotFoundFarmerInfoDialogPreview() {
    AgriFarmTheme {
        NotFoundFarmerInfoDialog()
    }
}
