/*
 * Lays out a titled section: a header row with an optional leading icon beside a styled title,
 * followed by caller-supplied content underneath, spanning the full width. The title style and
 * colour default to values read from the design system's composition locals at the call site.
 */
package com.garderia.designsystem.component.contentview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Home
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.garderia.designsystem.LocalAgriFarmerColor
import com.garderia.designsystem.LocalAgriFarmerTextStyle
import com.garderia.designsystem.component.text.AgriFarmerText
import com.garderia.designsystem.theme.AgriFarmTheme

@Composable
fun AgriFarmerTopicContent(
    topic: String,
    content: @Composable () -> Unit,
    leadingIcon: @Composable (() -> Unit)? = null,
    style: TextStyle = LocalAgriFarmerTextStyle.current.headerH5Bold,
    color: Color = LocalAgriFarmerColor.current.textNormal700,
    spacing: Dp = 16.dp,
) {
    // spacedBy puts the spacing gap only between children, so with the default 16.dp there is
    // exactly one 16.dp gap between the header row and the content, and none above or below.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(spacing),
        horizontalAlignment = Alignment.Start,
    ) {
        Row (
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ){
            // When leadingIcon is null the row holds only the title; when present, the icon sits
            // flush against the title because the Row sets no spacing.
            leadingIcon?.invoke ()
            Column (
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ){
                AgriFarmerText (
                    text = topic,
                    color = color,
                    textAlign = TextAlign.Start,
                    style = style,
                )          }

        }
        // Emitted last, so the content always renders below the header.
        content()
    }
}

/**
 * Renders the component inside AgriFarmTheme with a Home icon and placeholder text, showing both
 * optional slots filled.
 */
@Preview(showBackground = true)
@Composable
fun AgriFarmerTopicContentPreview() {
    AgriFarmTheme {
        AgriFarmerTopicContent(
            topic = "Farm Report",
            content = { Text(text = "Contont here") },
            leadingIcon = {
                Icon(imageVector = Icons.Outlined.Home, contentDescription = "")
            },
        )
    }
}
