/*
 * Renders a full-width placeholder card with a dashed rounded outline and a centered "no activity"
 * message from the timeline strings. Its colors and text styles come from the design system's
 * composition locals, so it must be composed inside the theme, as the preview does. The outline is
 * drawn in drawBehind before padding is applied, so it traces the card's outer bounds while the
 * text sits 16dp inside them.
 */
package com.garderia.mainpageui.main.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.garderia.core.R
import com.garderia.designsystem.LocalAgriFarmerColor
import com.garderia.designsystem.LocalAgriFarmerTextStyle
import com.garderia.designsystem.component.text.AgriFarmerText
import com.garderia.designsystem.theme.AgriFarmTheme

@Composable
internal fun EmptyActivityCard(
    modifier: Modifier = Modifier
) {
    // Theme values are read here in composable scope because the drawBehind lambda is not
    // composable and can only capture them.
    val color = LocalAgriFarmerColor.current
    val style = LocalAgriFarmerTextStyle.current

    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(Color.Transparent, shape = RoundedCornerShape(16.dp))
            // Dashed rounded border
            .drawBehind {
                // Each dash cycle is 8dp drawn then 8dp gap, starting at phase 0 and converted
                // with the current density, and the 16dp corner radius matches the background
                // shape so outline and fill share corners.
                drawRoundRect(
                    color = color.blue200,
                    style = Stroke(
                        width = 1.dp.toPx(),
                        pathEffect = PathEffect.dashPathEffect(
                            intervals = floatArrayOf(8.dp.toPx(), 8.dp.toPx()),
                            phase = 0f
                        )
                    ),
                    cornerRadius = CornerRadius(16.dp.toPx())
                )
            }
            .padding(16.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The text is centered as a block by the Row's arrangement, and textAlign also centers
        // each line when a long message wraps.
        AgriFarmerText(
            style = style.titleT5SemiBold,
            text = stringResource(R.string.timeline_no_activity),
            color = color.textLight500,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * AgriFarmTheme supplies the color and text-style locals that the card reads.
 */
@Preview(showBackground = true)
@Composable
fun EmptyActivityCardPreview() {
    AgriFarmTheme {
        EmptyActivityCard()
    }
}
