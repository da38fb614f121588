/*
 * Draws a tappable search bar for the weather location screen and reports taps to the caller. One
 * composable reads spacing, colors and text styles from composition locals, then nests a
 * full-width tagged box, an inner box padded and clipped to rounded corners, and a bordered white
 * row holding a tinted icon and a label. The bar keeps no state, and every tap becomes an
 * OnClickSearch event.
 */
package com.garderia.weatherui.location

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.absolutePadding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.garderia.designsystem.LocalAgriFarmerColor
import com.garderia.designsystem.LocalAgriFarmerTextStyle
import com.garderia.designsystem.LocalSpacing
import com.garderia.designsystem.component.text.AgriFarmerText
import com.garderia.designsystem.util.testTagAsResourceId

    @Composable
    fun SearchView(onEvent: (WeatherLocationEvent) -> Unit) {
        val dimensions = LocalSpacing.current
        val color = LocalAgriFarmerColor.current
        val style = LocalAgriFarmerTextStyle.current
        Box(
            modifier = Modifier
                .testTagAsResourceId("search_weather")
                .fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            // Padding comes before clip, so the 16dp rounding applies to the area inside the 8dp
            // side and 64dp top insets, and it trims the square border and background the row
            // draws.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .absolutePadding(left = 8.dp, top = 64.dp, right = 8.dp, bottom = 0.dp)
                    .clip(RoundedCornerShape(16.dp)),
                contentAlignment = Alignment.TopStart
            ) {
                // Because clickable is first in the chain, the whole row, border included, takes
                // taps, and its ripple is cut to the parent's rounded clip.
                Row(
                    modifier = Modifier
                        .clickable { onEvent.invoke(WeatherLocationEvent.OnClickSearch) }
                        .fillMaxWidth()
                        .border(BorderStroke(1.dp, color.base200))
                        .background(color.white),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {

                    // Padding after size sits inside the 24dp box, so the icon shrinks rather than
                    // widening; with an 8dp spaceSmall it would draw in 16dp.
                    Image(
                        modifier = Modifier
                            .size(24.dp)
                            .align(Alignment.CenterVertically)
                            .padding(start = dimensions.spaceSmall),
                        painter = painterResource(com.garderia.core_design_system.R.drawable.ic_search_location),
                        contentDescription = "",
                        contentScale = ContentScale.Fit,
                        colorFilter = ColorFilter.tint(color.base400)
                    )
                    // Padding on every side sets the row's height, and the icon centers vertically
                    // within that height.
                    AgriFarmerText(
                        modifier = Modifier
                            .padding(dimensions.spaceSmall),
                        text = stringResource(id = com.garderia.core.R.string.search),
                        style = style.bodyB3Medium,
                        color = color.base300
                    )
                }
            }
        }

    }
