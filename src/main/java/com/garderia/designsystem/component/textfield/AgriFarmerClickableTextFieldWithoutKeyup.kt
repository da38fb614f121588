/*
 * Draws a read-only, field-styled box rather than an editable text field. An optional label sits
 * above a white, rounded, outlined box that shows the value text and a trailing slot for caller
 * content. Tapping the box runs onClick, and no keyboard or text input is involved, so the caller
 * owns the value and changes it in response to the click.
 */
package com.garderia.designsystem.component.textfield

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.garderia.designsystem.LocalAgriFarmerColor
import com.garderia.designsystem.LocalAgriFarmerTextStyle
import com.garderia.designsystem.component.text.AgriFarmerText
import com.garderia.designsystem.theme.AgriFarmTheme

/**
 * Styling defaults are read from the composition locals at call time, so they follow whichever
 * theme encloses the call.
 */
@Composable
fun AgriFarmerClickableTextFieldWithoutKeyup(
    label: String? = null,
    labelStyle: TextStyle = LocalAgriFarmerTextStyle.current.bodyB3Medium,
    labelColor: Color = LocalAgriFarmerColor.current.darkGray,
    labelTextAlign: TextAlign = TextAlign.Start,
    supportLabelIconContent: @Composable (() -> Unit) = {},
    value: String,
    textStyle: TextStyle = LocalAgriFarmerTextStyle.current.displayD6SemiBold,
    textColor: Color = LocalAgriFarmerColor.current.textNormal700,
    textAlign: TextAlign = TextAlign.Start,
    onClick: () -> Unit = {},
) {
    val colors = LocalAgriFarmerColor.current
    Column(modifier = Modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier.padding(bottom = 2.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The label Row is composed even when label is null, so its 2 dp bottom padding still
            // adds that much space above the box.
            if (label != null) {
                AgriFarmerText(
                    text = label,
                    style = labelStyle,
                    color = labelColor,
                    textAlign = labelTextAlign,
                )
            }
        }

        Row(
            modifier = Modifier
                .border(
                    color = colors.outlineGray,
                    width = 1.dp,
                    shape = RoundedCornerShape(16.dp),
                )
                .background(
                    color = colors.white,
                    shape = RoundedCornerShape(16.dp),
                )
                .clickable { onClick() }
                .padding(horizontal = 16.dp, vertical = 6.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Weight 1f gives the value text all the width left after the trailing slot and the 8
            // dp gap, so long values wrap instead of pushing the slot out.
            Column(modifier = Modifier.weight(1f)) {
                AgriFarmerText(
                    text = value,
                    style = textStyle,
                    color = textColor,
                    textAlign = textAlign,
                )
            }
            // wrapContentWidth keeps the trailing slot at its natural width at the end of the box,
            // and an empty slot takes no width.
            Column(modifier = Modifier.wrapContentWidth()) { supportLabelIconContent() }
        }
    }
}

@Preview
@Composable
fun AgriFarmerClickableTextFieldWithoutKeyupPreview() {
    // AgriFarmTheme supplies the color and text-style locals that the defaults above read.
    AgriFarmTheme {
        AgriFarmerClickableTextFieldWithoutKeyup(
            label = "Jumlah Muatan",
            value = "25 Baku",
        )
    }
}
