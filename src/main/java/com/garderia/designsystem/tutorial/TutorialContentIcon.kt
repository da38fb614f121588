/*
 * Renders a small tappable tutorial chip, showing a notebook icon beside a localized label on a
 * rounded light-green background, plus a themed preview of it. Colors and text style are read from
 * composition locals, so the chip must be composed inside the theme that provides them. A tap on
 * the chip's content calls the caller's onClick.
 */
package com.garderia.designsystem.tutorial

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.garderia.core_design_system.R
import com.garderia.designsystem.LocalAgriFarmerColor
import com.garderia.designsystem.LocalAgriFarmerTextStyle
import com.garderia.designsystem.component.text.AgriFarmerText
import com.garderia.designsystem.theme.AgriFarmTheme

@Composable
fun TutorialContentIcon(onClick: () -> Unit) {
    val textStyle = LocalAgriFarmerTextStyle.current
    val color = LocalAgriFarmerColor.current
    val roundedShape = RoundedCornerShape(8.dp)
    // The outer column only adds 16 dp of space after the chip.
    Column(
        modifier = Modifier.padding(end = 16.dp)
    ) {
        // Modifier order matters here: the background is drawn before the padding, so the green
        // fills the padded area, while clip and clickable come after it, so the ripple and touch
        // target cover only the inner content.
        Row(
            modifier = Modifier
                .background(color = color.green25, shape = roundedShape)
                .padding(horizontal = 8.dp, vertical = 5.dp)
                .clip(shape = RoundedCornerShape(8.dp))
                .clickable(onClick = onClick),
            horizontalArrangement = Arrangement.spacedBy(2.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column {
                // A null content description leaves the icon out of accessibility, and the label
                // carries the meaning.
                Icon(
                    painter = painterResource(id = R.drawable.ic_note_book),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = color.base700
                )
            }
            Column {
                // The label's string comes from the core module's resources, while the icon comes
                // from the design system's resources.
                AgriFarmerText(
                    text = stringResource(id = com.garderia.core.R.string.tutorial),
                    style = textStyle.titleT5SemiBold,
                    color = color.textNormal700,
                )
            }
        }
    }
}

@Preview
@Composable
fun ContractItemPreview() {
    AgriFarmTheme {
        // The empty lambda makes taps do nothing in the preview.
        TutorialContentIcon { }
    }
}
