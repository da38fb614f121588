/*
 * Draws a small fixed-size rounded card, 40dp wide and 74dp tall, that stacks a muted topic label,
 * a value text and an optional slot below them. All default colors come from the theme's
 * composition locals, so the card must be called inside AgriFarmTheme, as the preview does. The
 * highlighted flag swaps both fill and border to the highlight pair, while selected only recolors
 * the value text.
 */
package com.garderia.designsystem.component.card

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.garderia.designsystem.LocalAgriFarmerColor
import com.garderia.designsystem.LocalAgriFarmerTextStyle
import com.garderia.designsystem.component.text.AgriFarmerText
import com.garderia.designsystem.theme.AgriFarmTheme

@Composable
fun AgriFarmerTextIconHorizontalCard(
    modifier: Modifier = Modifier,
    textTopic: String,
    textContent: String,
    content: (@Composable () -> Unit)? = null,
    selected: Boolean = false,
    highlighted: Boolean = false,
    highlightedBackground: Color = LocalAgriFarmerColor.current.green100,
    highlightedBorder: Color = LocalAgriFarmerColor.current.green300,
    background: Color = LocalAgriFarmerColor.current.base,
    border: Color = Color.Transparent,
    onClick: () -> Unit = {}
) {
    // Read once so the value text color and the topic label share the same theme instance.
    val colorScheme = LocalAgriFarmerColor.current
    // Selection affects only the value text; the fill and border depend on highlighted alone.
    val titleColor = if (selected) colorScheme.blue300 else colorScheme.textNormal700

    // Clip comes before background so the fill gets rounded corners, and the border uses the same
    // 8dp shape to match. Because clickable is placed after padding, it applies only to the padded
    // inner area, not the 8dp side and 4dp vertical margins.
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .background(if (highlighted) highlightedBackground else background)
            .border(
                1.dp,
                SolidColor(if (highlighted) highlightedBorder else border),
                RoundedCornerShape(8.dp)
            )
            .height(74.dp)
            .width(40.dp)
            .padding(start = 8.dp, top = 4.dp, end = 8.dp, bottom = 4.dp)
            .clickable { onClick() },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The topic label keeps textLight500 whatever the selected or highlighted state.
        AgriFarmerText(
            text = textTopic,
            style = LocalAgriFarmerTextStyle.current.bodyHighlightBh5SemiBold.copy(
                color = colorScheme.textLight500
            ),
            textAlign = TextAlign.Center
        )
        AgriFarmerText(
            text = textContent,
            color = titleColor,
            style = LocalAgriFarmerTextStyle.current.titleT6SemiBold
        )
        // Takes whatever height the two texts leave inside the 66dp content area (74dp minus 4dp
        // top and bottom) and centers the slot within it.
        Column(
            modifier = Modifier.fillMaxHeight(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // With null content, this space stays empty but still fills the remaining height.
            content?.invoke()
        }
    }
}

@Preview(showBackground = true)
@Composable
fun AgriFarmerTextIconHorizontalCardPreview() {
    // The theme wrapper is needed so the color and text-style locals used by the defaults resolve.
    AgriFarmTheme(
        content = {
            AgriFarmerTextIconHorizontalCard(
                textTopic = "Horizontal",
                textContent = "A1",
                selected = false,
                background = LocalAgriFarmerColor.current.textLight500.copy(alpha = 0.1f),
                content = {
                    Box(modifier = Modifier.size(26.dp))
                }
            )
        }
    )
}
