/*
 * Draws a weather summary card in Compose. A rounded panel is filled with a background weather
 * picture and overlaid with an optional field icon, a title, an optional caller-supplied slot, and
 * a pill holding a name and a temperature. A larger foreground weather picture sits at the top-end
 * corner and rises above the panel. Both pictures arrive as resource names and are turned into
 * drawable ids during composition through fromResourceName and the current context. The card is a
 * stack of layers inside one Box, so the order of the children decides what draws on top.
 */
package com.garderia.designsystem.fieldweather

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewScreenSizes
import androidx.compose.ui.unit.dp
import com.garderia.core.R
import com.garderia.designsystem.LocalAgriFarmerColor
import com.garderia.designsystem.LocalAgriFarmerTextStyle
import com.garderia.designsystem.component.text.AgriFarmerText
import com.garderia.designsystem.image.GlideImage
import com.garderia.designsystem.image.ImageType
import com.garderia.designsystem.theme.AgriFarmTheme
import com.garderia.designsystem.util.fromResourceName
import com.garderia.designsystem.util.delayedClickable

/**
 * Callers must give the title, temperature, name, both colors and both picture names. The style
 * parameter only affects the title; the name and temperature always use fixed theme styles. When
 * onClick is null the card is not clickable, and when content is null its slot and the spacers
 * around it are left out.
 */
@Composable
fun WeatherCard(
    modifier: Modifier = Modifier,
    title: String,
    style: TextStyle = LocalAgriFarmerTextStyle.current.bodyB2Bold,
    temperature: Int,
    type: ImageType? = null,
    name: String,
    containerColor: Color,
    backgroundColor: Color,
    imageWeather:String,
    imageWeatherBackground: String,
    shape: Shape = RoundedCornerShape(16.dp),
    onClick: (() -> Unit)? = null,
    content: (@Composable () -> Unit)? = null
) {
    // Colors and text styles come from composition locals, so the card must be composed inside the
    // theme that provides them, as every preview does with AgriFarmTheme.
    val color = LocalAgriFarmerColor.current
    val textStyle = LocalAgriFarmerTextStyle.current
    // The context is used only to resolve the two picture names into resource ids further down.
    val context = LocalContext.current
    // The outer container holds two overlapping layers: the panel, pushed down 16dp, and the
    // foreground picture, which is composed later and so draws on top. Clicking is enabled only
    // when onClick is non-null. remember(onClick) keeps the same wrapper lambda across
    // recompositions until a different onClick is passed.
    Box(
        modifier =
        modifier
            .fillMaxWidth()
            .delayedClickable(enabled = onClick != null, onClick = remember(onClick) {{ onClick?.invoke() }}),
        contentAlignment = Alignment.TopStart
    ) {
        // The 16dp top padding comes before background and clip, so the painted panel starts 16dp
        // lower than the foreground layer, which begins at the outer top. IntrinsicSize.Max
        // derives the height from the children's intrinsic sizes, and clip keeps the background
        // picture inside the rounded shape.
        Box(
            modifier =
            Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Max)
                .padding(top = 16.dp)
                .background(backgroundColor, shape)
                .clip(shape),
            contentAlignment = Alignment.TopStart
        ) {
            // This Row only hosts the background picture; fillMaxHeight takes the height fixed by
            // the intrinsic sizing of the Box above.
            Row(
                modifier = Modifier
                    .fillMaxHeight(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top
            ) {
                // Arrangement.End and Alignment.End push the background picture against the
                // panel's right edge.
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.End
                ) {
                    // FillHeight scales the picture to the panel's height while keeping its aspect
                    // ratio, so its drawn width follows from that height.
                    Image(
                        painter = painterResource(id = fromResourceName(context = context, imageWeatherBackground)),
                        contentDescription = "weather image",
                        modifier = Modifier
                            .fillMaxHeight(),
                        contentScale = ContentScale.FillHeight
                    )
                }
            }

            // This Row is composed after the background Row, so the icon, texts and pill draw over
            // the picture.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = 12.dp
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // This column takes all the width left over after the fixed 100dp column at the
                // end of the Row.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(vertical = 8.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                vertical = 4.dp,
                                horizontal = 2.dp
                            ),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // A URL is loaded through GlideImage, and a drawable id is drawn as a
                        // white-tinted Icon. Null, the default, shows neither an icon nor a gap.
                        // Both icon kinds are 32dp and are followed by a 4dp gap.
                        when (type) {
                            is ImageType.ImageUrl -> {
                                GlideImage(
                                    url = type.url,
                                    modifier = Modifier.size(32.dp),
                                    contentDescription = "Icon",
                                )
                                Spacer(modifier = Modifier.width(4.dp))
                            }

                            is ImageType.DrawableResourceIcon -> {
                                Icon(
                                    painter = painterResource(id = type.id),
                                    contentDescription = null,
                                    modifier = Modifier.size(32.dp),
                                    tint = color.white
                                )
                                Spacer(modifier = Modifier.width(4.dp))
                            }

                            else -> {
                                /* no need to display field icon */
                            }
                        }
                        // weight(1f) gives the title the row's free width, which pushes the
                        // optional content slot to the end of the row.
                        Column(
                            modifier = Modifier.weight(1f),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.Start
                        ) {
                            Row {
                                // An empty title falls back to a string resource, so the line is
                                // not left blank; maxLines = 1 keeps a long title from growing the
                                // card.
                                AgriFarmerText(
                                    text = title.ifEmpty { stringResource(id = R.string.field_empty_title) },
                                    color = color.white,
                                    textAlign = TextAlign.Center,
                                    maxLines = 1,
                                    style = style
                                )
                            }
                        }
                        // Any non-null content adds 28dp of spacing, 4dp before and 24dp after, on
                        // top of whatever it draws. This holds even for an empty lambda, as in the
                        // previews.
                        content?.let {
                            Spacer(modifier = Modifier.width(4.dp))
                            Column(
                                verticalArrangement = Arrangement.Center,
                                horizontalAlignment = Alignment.Start
                            ) {
                                it()
                            }
                            Spacer(modifier = Modifier.width(24.dp))
                        }
                    }
                    // This pill is sized to its contents, with containerColor behind the name and
                    // the temperature, which are spaced 8dp apart.
                    Row(
                        modifier = Modifier
                            .background(containerColor, RoundedCornerShape(16.dp))
                            .padding(horizontal = 12.dp)
                            .wrapContentSize(),
                        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Column(
                            modifier = Modifier,
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // The name is limited to one line so a long value cannot push the
                            // temperature onto another line.
                            AgriFarmerText(
                                text = name,
                                color = color.white,
                                textAlign = TextAlign.Center,
                                maxLines = 1,
                                style = textStyle.titleT6SemiBold
                            )

                        }
                        Column(
                            modifier = Modifier,
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // The integer temperature is joined with a fixed suffix string, so 32
                            // shows as "32" followed by that suffix. No rounding or unit
                            // conversion happens here.
                            AgriFarmerText(
                                text = "$temperature" + "  ํc",
                                color = color.white,
                                textAlign = TextAlign.Center,
                                maxLines = 1,
                                style = textStyle.displayD5SemiBold
                            )
                        }

                    }
                }
                // This empty 100dp column reserves width at the end of the row, so the text column
                // stops before the area where the foreground picture sits.
                Column(
                    modifier = Modifier
                        .width(100.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                }
            }

        }

        // This is the second layer of the outer Box. It starts at the outer top rather than at the
        // panel's 16dp offset, which is what lets the picture rise above the panel.
        Box(modifier =
        Modifier
            .fillMaxWidth(),
            contentAlignment = Alignment.TopEnd){
            Row(modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ){
                // This empty weighted column fills the free width and pushes the picture column to
                // the end of the row.
                Column(modifier = Modifier
                    .weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,)
                {
                }
                // The shadow adds a translucent black glow around the picture's bounds at 50dp
                // elevation.
                Column(
                    modifier = Modifier
                        .wrapContentSize()
                        .shadow(
                            elevation = 50.dp,
                            ambientColor = Color(0x40000000),
                            spotColor = Color(0x40000000)
                        ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The picture is held at 100dp tall, with its width taken from its aspect
                    // ratio. Because this layer ignores the panel's offset, the picture's top 16dp
                    // sits above the panel.
                    Image(
                        painter = painterResource(id = fromResourceName(context = context, imageWeather)),
                        contentDescription = "weather image",
                        modifier = Modifier
                            .height(100.dp),
                        contentScale = ContentScale.FillHeight
                    )
                }
            }

        }
    }


}
/**
 * This preview uses the normal picture pair at 32. Because no type is passed, no field icon
 * appears, while the empty trailing lambda still counts as content and adds the slot spacing.
 */
@PreviewScreenSizes
@Composable
fun WeatherCardNormalPreview() {
    AgriFarmTheme {
        Box(modifier = Modifier.padding(16.dp)) {
            WeatherCard(
                title = "Weather",
                temperature = 32,
                name = "Polang",
                containerColor = Color(0xFFFFFFFF),
                backgroundColor = Color(0xFFFFFFFF),
                imageWeather = "normal_weather",
                imageWeatherBackground = "normal_weather_background"
            ) {

            }
        }
    }
}

/**
 * This preview has the same setup as the normal one, with the hot picture pair at 35.
 */
@PreviewScreenSizes
@Composable
fun WeatherCardHotPreview() {
    AgriFarmTheme {
        Box(modifier = Modifier.padding(16.dp)) {
            WeatherCard(
                title = "Weather",
                temperature = 35,
                name = "Polang",
                containerColor = Color(0xFFFFFFFF),
                backgroundColor = Color(0xFFFFFFFF),
                imageWeather = "hot_weather",
                imageWeatherBackground = "hot_weather_background"
            ) {

            }
        }
    }
}

/**
 * The rain previews share one background picture name and differ only in the foreground picture
 * and the temperature; this one shows the light variant at 20.
 */
@PreviewScreenSizes
@Composable
fun WeatherCardRainLightPreview() {
    AgriFarmTheme {
        Box(modifier = Modifier.padding(16.dp)) {
            WeatherCard(
                title = "Weather",
                temperature = 20,
                name = "Polang",
                containerColor = Color(0xFFFFFFFF),
                backgroundColor = Color(0xFFFFFFFF),
                imageWeather = "rain_weather_light",
                imageWeatherBackground = "rain_weather_background"
            ) {

            }
        }
    }
}

/**
 * This preview shows the medium rain foreground at 18 on the shared rain background.
 */
@PreviewScreenSizes
@Composable
fun WeatherCardRainMediumPreview() {
    AgriFarmTheme {
        Box(modifier = Modifier.padding(16.dp)) {
            WeatherCard(
                title = "Weather",
                temperature = 18,
                name = "Polang",
                containerColor = Color(0xFFFFFFFF),
                backgroundColor = Color(0xFFFFFFFF),
                imageWeather = "rain_weather_medium",
                imageWeatherBackground = "rain_weather_background"
            ) {

            }
        }
    }
}

/**
 * This preview shows the heavy rain foreground at 21 on the shared rain background.
 */
@PreviewScreenSizes
@Composable
fun WeatherCardRainHeavyPreview() {
    AgriFarmTheme {
        Box(modifier = Modifier.padding(16.dp)) {
            WeatherCard(
                title = "Weather",
                temperature = 21,
                name = "Polang",
                containerColor = Color(0xFFFFFFFF),
                backgroundColor = Color(0xFFFFFFFF),
                imageWeather = "rain_weather_heavy",
                imageWeatherBackground = "rain_weather_background"
            ) {

            }
        }
    }
}

/**
 * This preview shows the storm foreground at 14 on the shared rain background; like the other
 * previews, it passes white for both panel and pill colors.
 */
@PreviewScreenSizes
@Composable
fun WeatherCardRainStormPreview() {
    AgriFarmTheme {
        Box(modifier = Modifier.padding(16.dp)) {
            WeatherCard(
                title = "Weather",
                temperature = 14,
                name = "Polang",
                containerColor = Color(0xFFFFFFFF),
                backgroundColor = Color(0xFFFFFFFF),
                imageWeather = "rain_weather_storm",
                imageWeatherBackground = "rain_weather_background"
            ) {

            }
        }
    }
}
