/*
 * Defines two main-page composables: an outlined add-field button that logs an analytics event and
 * then hands the click to its caller, and a single-action dialog built from string resources. Both
 * read colors, text styles or spacing from composition locals, so they must be composed under a
 * theme that provides them. Neither holds any state; the caller owns when the dialog shows and
 * what a click does.
 */
package com.garderia.mainpageui.main

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Add
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.garderia.analytic.provide.AnalyticsEvent
import com.garderia.analytic.provide.LocalAnalyticsHelper
import com.garderia.core.R
import com.garderia.designsystem.LocalAgriFarmerColor
import com.garderia.designsystem.LocalAgriFarmerTextStyle
import com.garderia.designsystem.LocalSpacing
import com.garderia.designsystem.component.text.AgriFarmerText
import com.garderia.designsystem.dialog.ActionDialog
import com.garderia.designsystem.util.testTagAsResourceId
import unnamed.AgriFarmOutlineButtonStyle
import unnamed.AgriFarmOutlineButtonTypeStyle
import unnamed.AgriFarmerOutlineButton

/**
 * Full-width add button: on every click it logs one plotplantation_count event with page_in set to
 * create_plot, and only then calls onClickAddBtn, so the event is sent before the caller's handler
 * runs.
 */
@Composable
fun AddFieldButton(
    onClickAddBtn: () -> Unit,
) {
    val colors = LocalAgriFarmerColor.current
    val textStyles = LocalAgriFarmerTextStyle.current
    // Read during composition and captured by the onClick lambda below, because composition locals
    // cannot be read from inside a click callback.
    val analyticsHelper = LocalAnalyticsHelper.current

    // The resource-id test tag lets UI tests find the button by that id, and wrapContentHeight
    // lets the button grow taller if the label text needs more room.
    OutlinedButton(
        modifier = Modifier
            .testTagAsResourceId("btn_mainpage_create_field")
            .fillMaxWidth()
            .wrapContentHeight(), shape = RoundedCornerShape(8.dp),
        colors = ButtonDefaults.outlinedButtonColors(backgroundColor = colors.white),
        border = BorderStroke(
            width = 1.dp,
            color = colors.green100,
        ),
        contentPadding = PaddingValues(horizontal = 8.dp, vertical = 4.dp),
        onClick = {
            analyticsHelper.logEvent(
                AnalyticsEvent(
                    type = "plotplantation_count",
                    extras = listOf(
                        AnalyticsEvent.Param(
                            key = "page_in",
                            value = "create_plot",
                        ),
                    ),
                ),
            )
            onClickAddBtn()
        },
    ) {
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon has no content description because the text beside it already names the
            // action for accessibility services.
            Icon(
                modifier = Modifier.size(24.dp),
                tint = colors.green400,
                imageVector = Icons.Rounded.Add,
                contentDescription = null,
            )
            Spacer(modifier = Modifier.width(4.dp))
            // maxLines = 1 keeps the button one line tall, so a long translated label is cut off
            // instead of wrapping.
            AgriFarmerText(
                text = stringResource(id = R.string.button_mainpage_add_field),
                style = textStyles.displayD6SemiBold,
                color = colors.textNormal700,
                textAlign = TextAlign.Center,
                maxLines = 1,
            )
        }
    }
}

/**
 * The dialog has no visibility state of its own: it shows for as long as the caller composes it.
 * The OK button and the close request both call onDismiss, so the caller should stop composing the
 * dialog there. With the default empty onDismiss, neither action changes anything.
 */
@Composable
fun LimitFieldCropDialog(
    onDismiss: () -> Unit = {},
) {
    // The empty icon lambda leaves the icon slot blank. The spaceMedium spacer separates the OK
    // button from the subheading. Because dismissOnClickOutside is false, tapping outside the
    // dialog does nothing, and only the OK button or a close request reaches onDismiss.
    ActionDialog(
        image = {},
        textTopic = stringResource(id = R.string.field_dialog_limit_field_topic),
        textDetail = stringResource(id = R.string.field_dialog_limit_field_detail),
        buttons = {
            Spacer(modifier = Modifier.height(LocalSpacing.current.spaceMedium))

            AgriFarmerOutlineButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(id = R.string.button_ok_common),
                style = AgriFarmOutlineButtonStyle.Green,
                typeStyle = AgriFarmOutlineButtonTypeStyle.Modal,
                onClick = { onDismiss() },
            )
        },
        isClosable = false,
        onDismissDialog = { onDismiss() },
    )
}
