/*
 * Holds six composable WeatherCard samples, one per weather condition, each published as a static
 * field for previews. Every sample uses the same placeholder icon URL, temperature 29 and Thai
 * title, so only the condition name, the two hex colors and the two image keys vary. The
 * background keys step through sunny, hot, and three rain levels, and the last two samples share
 * both colors and a background. That leaves the condition name and the foreground image as the
 * only differences between those two samples.
 */
package com.garderia.designsystem.fieldweather

import androidx.compose.runtime.Composable
import com.garderia.designsystem.image.ImageType
import com.garderia.designsystem.util.toColor

/** Sample content for WeatherCard previews, one per weather condition. */
object WeatherCardComposableSingletons {
    /**
     * Sunny baseline: uses the same two colors as the FieldWeatherCard samples, with the day_sunny
     * image on its matching sunny background.
     */
    @JvmField
    val lambda1: @Composable () -> Unit = {
        WeatherCard(
            type = ImageType.ImageUrl(url = "iconImageUrl"),
            temperature = 29,
            title = "ข้าวโพด 98 วัน",
            name = "ท้องฟ้าปลอดโปร่ง",
            containerColor = "#197197".toColor(),
            backgroundColor = "#67C6EE".toColor(),
            imageWeather = "day_sunny",
            imageWeatherBackground = "day_sunny_background",
            onClick = {}
        )
    }

    /**
     * Keeps the sunny foreground image but switches to orange-toned colors and the hot background,
     * so only colors and background differ from lambda1.
     */
    @JvmField
    val lambda2: @Composable () -> Unit = {
        WeatherCard(
            type = ImageType.ImageUrl(url = "iconImageUrl"),
            temperature = 29,
            title = "ข้าวโพด 98 วัน",
            name = "อากาศร้อน",
            containerColor = "#BF7007".toColor(),
            backgroundColor = "#F79009".toColor(),
            imageWeather = "day_sunny",
            imageWeatherBackground = "day_hot_background",
            onClick = {}
        )
    }

    /**
     * First rain level: a cloudy foreground image over the rain1 background, with a dark container
     * color.
     */
    @JvmField
    val lambda3: @Composable () -> Unit = {
        WeatherCard(
            type = ImageType.ImageUrl(url = "iconImageUrl"),
            temperature = 29,
            title = "ข้าวโพด 98 วัน",
            name = "ฝนตกเล็กน้อย",
            containerColor = "#042F5F".toColor(),
            backgroundColor = "#2A7ACC".toColor(),
            imageWeather = "day_cloudy",
            imageWeatherBackground = "day_rain1_background",
            onClick = {}
        )
    }

    /**
     * Keeps lambda3's cloudy image and container color; only the lighter background color and the
     * rain2 background image differ.
     */
    @JvmField
    val lambda4: @Composable () -> Unit = {
        WeatherCard(
            type = ImageType.ImageUrl(url = "iconImageUrl"),
            temperature = 29,
            title = "ข้าวโพด 98 วัน",
            name = "ฝนตกปานกลาง",
            containerColor = "#042F5F".toColor(),
            backgroundColor = "#5885B2".toColor(),
            imageWeather = "day_cloudy",
            imageWeatherBackground = "day_rain2_background",
            onClick = {}
        )
    }

    /**
     * Heaviest background, rain3, paired with a heavy-rain foreground image and the darkest
     * container color.
     */
    @JvmField
    val lambda5: @Composable () -> Unit = {
        WeatherCard(
            type = ImageType.ImageUrl(url = "iconImageUrl"),
            temperature = 29,
            title = "ข้าวโพด 98 วัน",
            name = "ฝนตกหนัก",
            containerColor = "#1B293D".toColor(),
            backgroundColor = "#475467".toColor(),
            imageWeather = "day_heavy_rain",
            imageWeatherBackground = "day_rain3_background",
            onClick = {}
        )
    }

    /**
     * Same colors and rain3 background as lambda5; only the condition name and the day_rainny
     * foreground image differ.
     */
    @JvmField
    val lambda6: @Composable () -> Unit = {
        WeatherCard(
            type = ImageType.ImageUrl(url = "iconImageUrl"),
            temperature = 29,
            title = "ข้าวโพด 98 วัน",
            name = "ฝนตกหนักมาก",
            containerColor = "#1B293D".toColor(),
            backgroundColor = "#475467".toColor(),
            imageWeather = "day_rainny",
            imageWeatherBackground = "day_rain3_background",
            onClick = {}
        )
    }
}
