/*
 * Shows a modal dialog whose title and description come from string resources, with two
 * equal-width buttons side by side. The filled button logs a "view_tutorials" analytics event with
 * end_button "ready" and then calls onTutorialClick. The outline button and the dialog's dismiss
 * request both call onAfterClick and log nothing. Tapping outside is turned off, so outside taps
 * never reach onAfterClick.
 */
package com.garderia.mainpageui.main.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp

import com.garderia.analytic.provide.AnalyticsEvent
import com.garderia.analytic.provide.LocalAnalyticsHelper
import com.garderia.core.R
import com.garderia.designsystem.dialog.ActionDialog
import com.garderia.designsystem.theme.AgriFarmTheme

import unnamed.AgriFarmMainButtonColorStyle
import unnamed.AgriFarmMainButtonTypeStyle
import unnamed.AgriFarmOutlineButtonStyle
import unnamed.AgriFarmOutlineButtonTypeStyle
import unnamed.AgriFarmerMainButton
import unnamed.AgriFarmerOutlineButton

/**
 * Both callbacks default to no-ops, which lets the preview below render the dialog without wiring
 * any actions.
 */
@Composable
fun ReadyDrawFieldDialog(
    onTutorialClick: () -> Unit = {},
    onAfterClick: () -> Unit = {},
) {
    // The helper is read from the composition local at composition time, and the click lambda
    // later captures that instance.
    val analyticsHelper = LocalAnalyticsHelper.current

    // The icon slot is an empty lambda, so this dialog draws no icon.
    ActionDialog(
        image = {},
        textTopic = stringResource(id = R.string.tutorials_dialog_ready_draw_title),
        textDetail = stringResource(id = R.string.tutorials_dialog_ready_draw_description),
        buttons = {
            Spacer(Modifier.height(24.dp))
            Row(
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,
            ) {
                // Each button takes weight 0.5f, so after the 8dp spacer they split the row's
                // remaining width evenly.
                AgriFarmerOutlineButton(
                    modifier = Modifier.weight(0.5f),
                    text = stringResource(id = R.string.tutorials_dialog_button_again),
                    style = AgriFarmOutlineButtonStyle.Black,
                    typeStyle = AgriFarmOutlineButtonTypeStyle.Modal,
                    onClick = { onAfterClick() },
                )
                Spacer(Modifier.width(8.dp))
                // Logging happens before onTutorialClick runs, so the event is recorded even if
                // that callback navigates away.
                AgriFarmerMainButton(
                    modifier = Modifier.weight(0.5f),
                    text = stringResource(id = R.string.tutorials_dialog_button_ready),
                    style = AgriFarmMainButtonColorStyle.Green,
                    typeStyle = AgriFarmMainButtonTypeStyle.Modal,
                    onClick = {
                        analyticsHelper.logEvent(
                            AnalyticsEvent(
                                "view_tutorials",
                                listOf(AnalyticsEvent.Param("end_button", "ready")),
                            )
                        )
                        onTutorialClick()
                    },
                )
            }
        },
        isClosable = false,
        onDismissDialog = { onAfterClick() },
    )
}

/**
 * Renders the dialog in both light and dark themes inside AgriFarmTheme.
 */
@PreviewLightDark
@Composable
fun ReadyDrawFieldDialogPreview() {
    AgriFarmTheme {
        ReadyDrawFieldDialog()
    }
}
