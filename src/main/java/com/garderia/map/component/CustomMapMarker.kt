/*
 * Draws a speech-bubble map marker as a Compose element: a rounded pill filled with one color
 * holds an optional leading icon, a white title and an optional trailing icon, and a tinted
 * pointer drawable sits under it. Both pieces share the single `color` argument, so the pill and
 * its pointer always match. Two previews render the marker with theme colors.
 */
package com.garderia.map.component

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.garderia.designsystem.LocalAgriFarmerColor
import com.garderia.designsystem.LocalAgriFarmerTextStyle
import com.garderia.designsystem.component.text.AgriFarmerText
import com.garderia.designsystem.theme.AgriFarmTheme
import com.garderia.map.R

/**
 * Either icon may be null and is then left out entirely. `color` fills the pill and also tints the
 * pointer.
 */
@Composable
fun CustomMapMarker(
    title: String,
    @DrawableRes icon1: Int? = null,
    @DrawableRes icon2: Int? = null,
    color: Color = Color.DarkGray
) {
    Box(
        modifier = Modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // The 14dp corner radius is more than half of the 27dp height, so the pill's ends come out
        // fully round. The fixed height also clips anything taller than 27dp.
        Column(
            modifier = Modifier
                .height(27.dp)
                .clip(RoundedCornerShape(14.dp))
                .background(color),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.padding(4.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // A null `icon1` adds no slot, so the title then starts right after the 4dp row
                // padding.
                icon1?.let {
                    Image(
                        painter = painterResource(it),
                        contentDescription = null
                    )
                }
                // The title stays white whatever `color` is, so a light fill color would make it
                // hard to read.
                AgriFarmerText(
                    Modifier.padding(horizontal = 4.dp, vertical = 0.dp),
                    text = title,
                    color = Color.White,
                    style = LocalAgriFarmerTextStyle.current.displayD8SemiBold
                )
                icon2?.let {
                    Image(
                        painter = painterResource(it),
                        contentDescription = null
                    )
                }

            }

        }
        // Its 22dp top padding puts the pointer's top 5dp above the pill's 27dp bottom edge, so
        // the two overlap. The Box's height is the larger of 27dp and 22dp plus the drawable's
        // height.
        Icon(
            painter = painterResource(R.drawable.bg_map_marker_bottom),
            contentDescription = "",
            modifier = Modifier.align(Alignment.BottomCenter).padding(top = 22.dp),
            tint = color
        )
    }
}

/**
 * Previews a text-only marker: a localized string plus a fixed suffix on `blue400`.
 */
@Preview(showBackground = true, showSystemUi = false)
@Composable
fun CurrentLocationWeatherCardPreView() {
    AgriFarmTheme {
        val title = stringResource(com.garderia.core.R.string.current_location) + " 29  ํc"
        CustomMapMarker(title, color = LocalAgriFarmerColor.current.blue400)
    }
}

/**
 * Previews both icon slots filled, with `red300` as the color.
 */
@Preview(showBackground = true, showSystemUi = false)
@Composable
fun CurrentWeatherCardPreView() {
    AgriFarmTheme {
        CustomMapMarker(
            " 29  ํc",
            icon1 = com.garderia.core_design_system.R.drawable.day_sunny,
            icon2 = com.garderia.core_design_system.R.drawable.day_heavy_rain,
            color = LocalAgriFarmerColor.current.red300
        )
    }
}
