/*
 * Draws a tappable tile that stacks a caller-supplied icon slot above a one-line centred label,
 * with theme-derived default colours and a rounded shape. Taps pass through a time-based filter
 * before reaching onClick, so repeats within clickInterval milliseconds are dropped. The three
 * preview functions render the tile inside AgriFarmTheme with default, recoloured, and
 * recoloured-plus-square-cornered settings.
 */
package com.garderia.designsystem.component.button

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.garderia.designsystem.LocalAgriFarmerColor
import com.garderia.designsystem.LocalAgriFarmerTextStyle
import com.garderia.designsystem.R
import com.garderia.designsystem.component.text.AgriFarmerText
import com.garderia.designsystem.theme.AgriFarmTheme

/**
 * Colour defaults are read from LocalAgriFarmerColor at the call site, so they follow whichever
 * theme encloses the call. The caller's modifier is applied before clipping, so any size or outer
 * padding it sets sits outside the shape.
 */
@Composable
fun AgriFarmerButtonIconAndText(
    modifier: Modifier,
    image: @Composable () -> Unit,
    text: String,
    textColor: Color = LocalAgriFarmerColor.current.base700,
    backgroundColor: Color = LocalAgriFarmerColor.current.white,
    shape: RoundedCornerShape = RoundedCornerShape(16.dp),
    clickInterval: Long = 500,
    onClick: () -> Unit = {},
) {
    // This value is kept per tile across recompositions. Starting at 0 lets the first tap through,
    // because the current epoch time is far beyond any interval.
    var lastClickTime by remember { mutableStateOf(0L) }

    // Ignores clicks that arrive within clickInterval ms of the last accepted one
    val onClickDebounced = remember(clickInterval, onClick) {
        {
            val currentTime = System.currentTimeMillis()
            // The comparison is strict. With the default 500, after a tap accepted at 1000, taps
            // at 1400 and 1500 are ignored and one at 1501 is accepted. Ignored taps leave
            // lastClickTime unchanged, so the window counts from the last accepted tap.
            if (currentTime - lastClickTime > clickInterval) {
                lastClickTime = currentTime
                onClick()
            }
        }
    }

    // Clip comes before background and clickable, so both the fill and the press indication follow
    // the shape. Padding after clickable keeps the inner 8dp inside the touch area.
    Column(
        modifier = modifier
            .clip(shape)
            .background(backgroundColor)
            .clickable(role = Role.Button, onClick = onClickDebounced)
            .padding(horizontal = 8.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Box(
                contentAlignment = Alignment.TopStart
            ) {
                // The Box aligns the slot content to its top-start corner.
                image()
            }

            Spacer(Modifier.height(4.dp))
            AgriFarmerText(
                text = text,
                color = textColor,
                textAlign = TextAlign.Center,
                maxLines = 1,
                style = LocalAgriFarmerTextStyle.current.bodyHighlightBh6SemiBold
            )
        }
    }
}

//////// PREVIEW ////////

@Composable
fun PreviewAgriFarmerButtonIconAndTextNormal() {
    // Wrapping in AgriFarmTheme supplies the colour and text-style locals that the tile reads.
    AgriFarmTheme {
        AgriFarmerButtonIconAndText(
            modifier = Modifier,
            image = {
                Image(
                    contentDescription = "",
                    painter = painterResource(R.drawable.ic_vaccine),
                    modifier = Modifier.size(24.dp),
                )
            },
            text = "Vaccine",
        )
    }
}

@Composable
fun PreviewAgriFarmerButtonIconAndTextSetBG() {
    AgriFarmTheme {
        AgriFarmerButtonIconAndText(
            modifier = Modifier,
            image = {
                Image(
                    contentDescription = "",
                    painter = painterResource(R.drawable.ic_vaccine),
                    modifier = Modifier.size(24.dp),
                )
            },
            text = "Vaccine",
            textColor = LocalAgriFarmerColor.current.base0,
            backgroundColor = LocalAgriFarmerColor.current.primary500,
        )
    }
}

/**
 * This matches the recoloured preview, with 4dp corners replacing the default 16dp.
 */
@Composable
fun PreviewAgriFarmerButtonIconAndTextSetCornerAndBG() {
    AgriFarmTheme {
        AgriFarmerButtonIconAndText(
            modifier = Modifier,
            image = {
                Image(
                    contentDescription = "",
                    painter = painterResource(R.drawable.ic_milk),
                    modifier = Modifier.size(24.dp),
                )
            },
            text = "Vaccine",
            textColor = LocalAgriFarmerColor.current.base0,
            backgroundColor = LocalAgriFarmerColor.current.primary500,
            shape = RoundedCornerShape(4.dp),
        )
    }
}
