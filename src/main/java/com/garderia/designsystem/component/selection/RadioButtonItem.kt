/*
 * Draws one full-width selectable row with a radio icon, a one-line title and an optional one-line
 * subtitle, styled from the theme's color and text-style composition locals. The caller owns the
 * selection state: the component only reads `selected` to choose its border, background and icon,
 * and reports taps through `onClick` without changing anything itself.
 */
package com.garderia.designsystem.component.selection

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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
fun RadioButtonItem(
    title: String,
    subTitle: String? = null,
    selected: Boolean,
    onClick: () -> Unit,
) {
    val textStyle = LocalAgriFarmerTextStyle.current
    val color = LocalAgriFarmerColor.current
    // Modifier order matters here: border and background come before padding, so they cover the
    // whole 8dp-rounded box. Clickable comes after padding, so the tap area is the inner region
    // inset by 12dp on every side.
    Box(
        modifier = Modifier
            .border(
                width = 1.dp,
                color = if (selected) color.green300 else color.outlineGray,
                shape = RoundedCornerShape(8.dp)
            )
            .background(
                color = if (selected) color.green50 else color.white,
                shape = RoundedCornerShape(8.dp)
            )
            .fillMaxWidth()
            .padding(12.dp)
            .clickable { onClick() },
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Column {
                // The drawable and the content description both follow `selected`, so the
                // description reads "image true" or "image false".
                Image(
                    painter = painterResource(if (selected) R.drawable.ic_radio_checked else R.drawable.ic_radio_un_check),
                    contentDescription = "image $selected",
                    modifier = Modifier.size(24.dp)
                )
            }
            // A Spacer with only horizontal padding and no size takes 16dp of width (8dp on each
            // side) and no height, separating the icon from the text column.
            Spacer(Modifier.padding(horizontal = 8.dp))
            Column {
                Row(verticalAlignment = Alignment.Top) {
                    // Title and subtitle both share base700 and are limited to one line. Only the
                    // text style tells them apart.
                    AgriFarmerText(
                        text = title, color = color.base700,
                        maxLines = 1,
                        style = textStyle.headerH6Bold
                    )
                }
                // Only a null subtitle skips the second row, which leaves the item one text line
                // tall.
                if (subTitle != null) {
                    Row(verticalAlignment = Alignment.Top) {
                        AgriFarmerText(
                            text = subTitle,
                            color = color.base700,
                            maxLines = 1,
                            style = textStyle.bodyB3Regular
                        )
                    }
                }
            }
        }
    }
}

/**
 * The four previews cover every combination of selected state and subtitle presence, each with a
 * no-op click handler.
 */
@Preview(showBackground = true)
@Composable
fun RadioButtonItemPreview() {
    RadioButtonItem(title = "RadioButton", subTitle = "subTitle", selected = false, onClick = {})
}

@Preview(showBackground = true)
@Composable
fun RadioButtonItemSelectedPreview() {
    RadioButtonItem(title = "RadioButton", subTitle = "subTitle", selected = true, onClick = {})
}

@Preview(showBackground = true)
@Composable
fun RadioButtonItemWithoutSubtitlePreview() {
    RadioButtonItem(title = "RadioButton", selected = false, onClick = {})
}

@Preview(showBackground = true)
@Composable
fun RadioButtonItemSelecteWithoutSubtitledPreview() {
    RadioButtonItem(title = "RadioButton", selected = true, onClick = {})
}
