/*
 * Draws a full-width answer row shaped like a checkbox. The border, background and checkbox icon
 * all switch on the isSelected flag, and the title sits beside the icon. The caller owns the
 * selection state: taps are only passed to onClick, and the look changes only when the caller
 * passes a new isSelected.
 */
package com.garderia.designsystem.component.answer

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.garderia.core_design_system.R
import com.garderia.designsystem.LocalAgriFarmerColor
import com.garderia.designsystem.LocalAgriFarmerTextStyle
import com.garderia.designsystem.component.text.AgriFarmerText

@Composable
fun AnswerTypeSelectChoiceMultiple(
    title: String, isSelected: Boolean, onClick: () -> Unit
) {
    val agriFarmerTextStyle = LocalAgriFarmerTextStyle.current
    val agriFarmerColor = LocalAgriFarmerColor.current
    // Border and background come before padding, so they span the full row while the 12dp padding
    // only insets the content. Because clickable comes after padding, taps register only inside
    // that inset area.
    val modifier = Modifier
        .border(
            width = 1.dp,
            color = if (isSelected) agriFarmerColor.green300 else agriFarmerColor.outlineGray,
            shape = RoundedCornerShape(8.dp)
        )
        .background(
            color = if (isSelected) agriFarmerColor.green50 else agriFarmerColor.white,
            shape = RoundedCornerShape(8.dp)
        )
        .fillMaxWidth()
        .padding(12.dp)
        .clickable { onClick() }

    Box(
        modifier = modifier, contentAlignment = Alignment.TopStart
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(
                    if (isSelected) R.drawable.ic_checkbox_selected else R.drawable.ic_checkbox_un_select
                ),
                contentDescription = null
            )
            // The Spacer has no size of its own, so horizontal padding of 8dp on each side leaves
            // a 16dp gap between the icon and the text.
            Spacer(modifier = Modifier.padding(horizontal = 8.dp))
            AgriFarmerText(
                text = title,
                color = agriFarmerColor.base700,
                style = agriFarmerTextStyle.displayD7SemiBold,
            )
        }
    }
}

@Composable
@Preview
fun AnswerTypeSelectChoiceMultiplePreview() {
    // The two previews differ only in isSelected, and the trailing lambda is a no-op onClick.
    AnswerTypeSelectChoiceMultiple(title = "CheckBox", false) { }
}

@Composable
@Preview
fun RadioButtonCustomSelectedPreview() {
    AnswerTypeSelectChoiceMultiple(title = "CheckBox", true) { }
}
