/*
 * A Compose card built as one Box whose modifier chain draws the shadow, border, clip and
 * background, then adds a debounced click handler when asked. The content sits in a padded Column
 * aligned top-start. The debounce helper keeps the time of the last accepted click in remembered
 * state, so it must be called during composition, and its timer survives recompositions.
 */
package com.garderia.designsystem.component.card

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.DefaultShadowColor
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.garderia.designsystem.LocalSpacing
import com.garderia.designsystem.theme.AgriFarmTheme
import com.garderia.designsystem.theme.White

/**
 * A customizable, reusable farmer-themed card composable.
 * Adds rounded corners, optional click-debounce, configurable shadow and border features.
 *
 * @param modifier Modifier to be applied to the card.
 * @param clickable Whether the card should be clickable.
 * @param onClick Callback when the card is clicked.
 * @param cornerRadius Radius of card corners.
 * @param debounceTime Minimum time gap between click events (ms).
 * @param backgroundColor Background color of the card.
 * @param shadowElevation Elevation (shadow depth) applied to the card.
 * @param shadowColor Color of the shadow.
 * @param borderWidth Width of the optional card border.
 * @param borderColor Color of the optional card border.
 * @param padding Internal padding inside the card.
 * @param shape Shape of the card.
 * @param content Composable content inside the card.
 */
@Composable
fun AgriFarmerCard(
    modifier: Modifier = Modifier,
    clickable: Boolean = false,
    onClick: () -> Unit = {},
    cornerRadius: Dp = 16.dp,
    debounceTime: Long = 600L,
    backgroundColor: Color = White,
    shadowElevation: Dp = 6.dp,
    shadowColor: Color = DefaultShadowColor,
    borderWidth: Dp = 0.dp,
    borderColor: Color = Color.Transparent,
    padding: Dp = LocalSpacing.current.spaceMedium,
    shape: Shape = RoundedCornerShape(cornerRadius),
    content: @Composable () -> Unit,
) {
    // Shadow is drawn first with clip false, so it shows outside the shape. The later clip trims
    // the background and the click ripple to the same shape. The default shape is built from
    // cornerRadius, so cornerRadius has no effect when a shape is passed in.
    Box(
        modifier = modifier
            .shadow(
                elevation = shadowElevation,
                shape = shape,
                clip = false,
                ambientColor = shadowColor,
                spotColor = shadowColor,
            )
            .border(
                border = BorderStroke(borderWidth, borderColor),
                shape = shape
            )
            .clip(shape)
            .background(backgroundColor, shape)
            .then(
                if (clickable) {
                    // This remember-based helper runs only while clickable is true, so turning
                    // clickable off and on again drops its state and resets the debounce timer.
                    clickableModifier(debounceTime, onClick)
                } else {
                    // An empty Modifier makes then() add nothing, leaving the card without click
                    // handling.
                    Modifier
                }
            ),
        contentAlignment = Alignment.TopStart,
        propagateMinConstraints = true
    ) {
        // Because the Box has propagateMinConstraints, its minimum size passes to this Column, so
        // a card with a fixed size is filled and padding applies inside that size.
        Column(
            modifier = Modifier.padding(padding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            content()
        }
    }
}

// Debounced clickable modifier
@Composable
fun clickableModifier(
    debounceTime: Long,
    onClick: () -> Unit
): Modifier {
    // Starting at zero means the first click always passes, since the current time is far larger
    // than any normal debounce.
    val lastClickTime = remember { mutableStateOf(0L) }
    return Modifier.clickable {
        val currentTime = System.currentTimeMillis()
        // The check is strict. With debounce 600, clicks at 1000, 1500 and 1601 ms are accepted,
        // ignored (gap 500) and accepted (gap 601). Ignored clicks don't move the timestamp, so
        // the window always counts from the last accepted click.
        if (currentTime - lastClickTime.value > debounceTime) {
            lastClickTime.value = currentTime
            onClick()
        }
    }
}

// ------------------------------------------------------------------------------------------
// Previews
@Preview(showBackground = true)
@Composable
fun AgriFarmerCardPreview() {
    AgriFarmTheme {
        // The content is empty, so the preview shows only the padding, the red border and the
        // shadow.
        AgriFarmerCard(
            clickable = true,
            modifier = Modifier.padding(16.dp).fillMaxWidth(),
            borderWidth = 2.dp,
            borderColor = Color.Red,
            cornerRadius = 16.dp,
            shadowElevation = 6.dp,
            onClick = {},
            content = {}
        )
    }
}
