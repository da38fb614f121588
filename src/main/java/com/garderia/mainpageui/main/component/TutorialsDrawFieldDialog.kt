/*
 * Shows a field-drawing tutorial dialog with a tappable checkbox row and two side-by-side buttons.
 * The checkbox state lives only inside this composable, starts unchecked and is never read back
 * from the caller. Both buttons hand the current checkbox value to their own callback, so the
 * caller learns the user's choice only when a button is pressed. Only the "later" path logs an
 * analytics event, and it does so before invoking its callback.
 */
package com.garderia.mainpageui.main.component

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

import com.garderia.analytic.provide.AnalyticsEvent
import com.garderia.analytic.provide.AnalyticsHelper
import com.garderia.analytic.provide.LocalAnalyticsHelper
import com.garderia.designsystem.LocalAgriFarmerColor
import com.garderia.designsystem.LocalAgriFarmerTextStyle
import com.garderia.designsystem.component.text.AgriFarmerText
import com.garderia.designsystem.dialog.ActionDialog
import com.garderia.designsystem.theme.AgriFarmTheme

import unnamed.AgriFarmMainButtonColorStyle
import unnamed.AgriFarmMainButtonTypeStyle
import unnamed.AgriFarmOutlineButtonStyle
import unnamed.AgriFarmOutlineButtonTypeStyle
import unnamed.AgriFarmerMainButton
import unnamed.AgriFarmerOutlineButton

/**
 * Both callbacks default to no-ops, so the dialog can be shown without wiring, as the preview
 * below does; each receives true only if the checkbox was toggled an odd number of times.
 */
@Composable
fun TutorialsDrawFieldDialog(
    onTutorialClick: (Boolean) -> Unit = {},
    onAfterClick: (Boolean) -> Unit = {}
) {
    val textStyle = LocalAgriFarmerTextStyle.current
    val color = LocalAgriFarmerColor.current
    // Kept with remember so the checked flag survives recomposition; it is not saved across
    // configuration changes, so a recreated dialog starts unchecked again.
    val checkedState = remember {
        mutableStateOf(false)
    }
    val analyticsHelper: AnalyticsHelper = LocalAnalyticsHelper.current

    // isCancelable is passed as false; the dialog's content is fixed apart from the checkbox icon,
    // which follows checkedState.
    ActionDialog(
        image = {
            Image(
                painterResource(id = com.garderia.core_design_system.R.drawable.ic_dialog_farmspace_warning),
                contentDescription = null,
            )
        },
        textTopic = stringResource(com.garderia.core.R.string.tutorials_dialog_draw_title),
        textDetail = stringResource(com.garderia.core.R.string.tutorials_dialog_draw_description),
        content = {
            Spacer(modifier = Modifier.height(24.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The whole inner row, icon plus label, is the click target, so tapping the text
                // also toggles the box.
                Row(
                    modifier = Modifier
                        .clickable {
                            checkedState.value = !checkedState.value
                        },
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // Picked on every recomposition from checkedState, so flipping the flag swaps
                    // the drawable with no other bookkeeping.
                    val checkBoxOnImage = if (checkedState.value) com.garderia.core_design_system.R.drawable.ic_checkbox_selected
                    else com.garderia.core_design_system.R.drawable.ic_checkbox_un_select

                    Image(
                        painterResource(id = checkBoxOnImage),
                        contentDescription = null,
                    )

                    // Padding on an otherwise unsized Spacer yields a gap of 8dp on each side, so
                    // the icon and label sit 16dp apart.
                    Spacer(modifier = Modifier.padding(horizontal = 8.dp))

                    AgriFarmerText(
                        text = stringResource(com.garderia.core.R.string.tutorials_dialog_checkbox),
                        color = color.textNormal700,
                        textAlign = TextAlign.Center,
                        style = textStyle.bodyB4Regular
                    )

                }

            }
            Spacer(modifier = Modifier.height(24.dp))
        },
        buttons = {
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // Logs a "view_tutorials" event with end_button set to "later", then passes the
                // checkbox value on; the order means the event is logged even if the callback
                // closes the dialog.
                AgriFarmerOutlineButton(
                    modifier = Modifier.weight(0.5f),
                    text = stringResource(com.garderia.core.R.string.tutorials_dialog_button_later),
                    style = AgriFarmOutlineButtonStyle.Black,
                    typeStyle = AgriFarmOutlineButtonTypeStyle.Modal,
                    onClick = {
                        analyticsHelper.logEvent(
                            AnalyticsEvent(
                                type = "view_tutorials",
                                extras = listOf(
                                    AnalyticsEvent.Param("end_button", "later")
                                )
                            )
                        )
                        onAfterClick.invoke(checkedState.value)
                    }
                )

                // Both buttons carry weight 0.5f, so after this fixed 8dp gap they split the
                // remaining row width equally.
                Spacer(modifier = Modifier.width(8.dp))

                // Unlike the later button, this path logs no analytics event and only forwards the
                // checkbox value.
                AgriFarmerMainButton(
                    modifier = Modifier.weight(0.5f),
                    text = stringResource(com.garderia.core.R.string.tutorials_dialog_button_teaching),
                    style = AgriFarmMainButtonColorStyle.Green,
                    typeStyle = AgriFarmMainButtonTypeStyle.Modal,
                    onClick = {
                        onTutorialClick.invoke(checkedState.value)
                    },
                )
            }
        },
        isClosable = false
    )
}

/**
 * Renders the dialog inside the app theme so the theme-provided text styles and colors read by the
 * dialog have values.
 */
@Preview
@Composable
fun TutorialsDrawFieldDialogPreview() {
    AgriFarmTheme {
        TutorialsDrawFieldDialog()
    }
}
