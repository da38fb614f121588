/*
 * Builds the leaf-scan dialog from a shared ActionDialog by filling its icon, title, description,
 * body and footer slots. The body holds a tappable checkbox row whose checked state lives only
 * inside this composable. Each tap flips that state, redraws the checkbox image and reports the
 * new value through onChecked. The footer buttons pass taps straight to the caller's back and
 * start-scan callbacks, and neither button reads the checkbox.
 */
package com.garderia.diagnosisui.main.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.garderia.core.R
import com.garderia.core_design_system.R as DesignR
import com.garderia.designsystem.AppIcon
import com.garderia.designsystem.LocalAgriFarmerColor
import com.garderia.designsystem.LocalAgriFarmerTextStyle
import com.garderia.designsystem.LocalSpacing
import com.garderia.designsystem.component.text.AgriFarmerText
import com.garderia.designsystem.dialog.ActionDialog
import com.garderia.designsystem.theme.AgriFarmTheme
import androidx.compose.ui.text.style.TextAlign

import unnamed.AgriFarmMainButtonTypeStyle
import unnamed.AgriFarmOutlineButtonStyle
import unnamed.AgriFarmOutlineButtonTypeStyle
import unnamed.AgriFarmerMainButton
import unnamed.AgriFarmerOutlineButton

/**
 * Every callback defaults to a no-op, so the dialog can be shown with no arguments, as the preview
 * below does.
 */
@Composable
fun DiagnosisScanLeafDialog(
    onStartScanClick: () -> Unit = {},
    onBackClick: () -> Unit = {},
    onChecked: (Boolean) -> Unit = {}
) {
    val agriFarmerTextStyle = LocalAgriFarmerTextStyle.current
    val agriFarmerColor = LocalAgriFarmerColor.current
    // The state is remembered across recompositions but starts false each time the dialog enters
    // composition. The caller cannot read or set it and only hears about changes through
    // onChecked.
    val isChecked = remember { mutableStateOf(false) }

    ActionDialog(
        image = {
            Icon(
                painter = painterResource(id = AppIcon.TutorialCouchSleep),
                contentDescription = null
            )
        },
        textTopic = stringResource(id = R.string.diagnosis_scan_leaf_dialog_title),
        textDetail = stringResource(id = R.string.diagnosis_scan_leaf_dialog_description),
        content = {
            Spacer(modifier = Modifier.height(24.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The click area covers both the checkbox image and its label, so tapping the text
                // also toggles it.
                Row(
                    modifier = Modifier.clickable {
                        // The state changes before the callback so that onChecked gets the new
                        // value. Starting from false, the first tap sends true and the second
                        // sends false.
                        isChecked.value = !isChecked.value
                        onChecked(isChecked.value)
                    },
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // Reading isChecked.value here means each toggle recomposes this Image and
                    // swaps the selected and unselected drawables.
                    Image(
                        painter = painterResource(id = if (isChecked.value) DesignR.drawable.ic_checkbox_selected else DesignR.drawable.ic_checkbox_un_select),
                        contentDescription = null
                    )
                    // Horizontal padding on an empty Spacer adds 2dp on each side, which leaves
                    // about a 4dp gap between the box and the label.
                    Spacer(modifier = Modifier.padding(horizontal = 2.dp))
                    AgriFarmerText(
                        text = stringResource(R.string.diagnosis_scan_leaf_checkbox),
                        style = agriFarmerTextStyle.bodyB4Regular,
                        textAlign = TextAlign.Center,
                        color = agriFarmerColor.textNormal700
                    )
                }
            }
            Spacer(modifier = Modifier.height(24.dp))
        },
        buttons = {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Both buttons use weight(1f), so they split the width left after the 24dp spacer
                // equally.
                Row(
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top,
                ) {
                    // The back tap goes straight to onBackClick, and the checkbox state is not
                    // passed along.
                    AgriFarmerOutlineButton(
                        text = stringResource(id = R.string.button_backward),
                        onClick = onBackClick,
                        style = AgriFarmOutlineButtonStyle.Black,
                        typeStyle = AgriFarmOutlineButtonTypeStyle.Modal,
                        modifier = Modifier.weight(1f)
                    )
                    Spacer(modifier = Modifier.width(24.dp))
                    // The start-scan tap calls onStartScanClick whether or not the box is checked,
                    // so any gating on the checkbox is up to the caller.
                    AgriFarmerMainButton(
                        text = stringResource(id = R.string.diagnosis_main_button),
                        onClick = onStartScanClick,
                        typeStyle = AgriFarmMainButtonTypeStyle.Modal,
                        modifier = Modifier.weight(1f)
                    )
                }
                // The bottom gap comes from the theme's LocalSpacing instead of a fixed dp value.
                Spacer(modifier = Modifier.height(LocalSpacing.current.spaceMedium))
            }
        },
        isClosable = false

    )
}

/**
 * The preview wraps the dialog in AgriFarmTheme so the Local text style, colour and spacing values
 * it reads are available.
 */
@Preview(showBackground = true)
@Composable
fun TutorialsDrawFieldDialogPreview() {
    AgriFarmTheme {
        DiagnosisScanLeafDialog()
    }
}
