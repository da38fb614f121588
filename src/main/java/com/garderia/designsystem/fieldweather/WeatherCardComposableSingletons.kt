package com.garderia.designsystem.fieldweather

import androidx.compose.runtime.Composable
import com.garderia.designsystem.image.ImageType
import com.garderia.designsystem.util.toColor

/** Sample content for WeatherCard previews, one per weather condition. */
object WeatherCardComposableSingletons {
    /**
     * Clear daytime sky. Each sample pairs a condition with color1/color2 and an icon and
     * background key. Title, temperature and icon URL stay fixed across all six so only the
     * condition styling differs.
     */
    @JvmField
    val lambda1: @Composable () -> Unit = {
        WeatherCard(
            iconImage = ImageType.ImageUrl(imageUrl = "iconImageUrl"),
            temperature = 29,
            title = "ข้าวโพด 98 วัน",
            condition = "ท้องฟ้าปลอดโปร่ง",
            color1 = "#197197".toColor(),
            color2 = "#67C6EE".toColor(),
            icon = "day_sunny",
            background = "day_sunny_background",
            onClick = {}
        )
    }

    /**
     * Hot day: keeps the sunny icon of lambda1 but swaps in the orange colors and a hot
     * background, so icon and background are chosen independently.
     */
    @JvmField
    val lambda2: @Composable () -> Unit = {
        WeatherCard(
            iconImage = ImageType.ImageUrl(imageUrl = "iconImageUrl"),
            temperature = 29,
            title = "ข้าวโพด 98 วัน",
            condition = "อากาศร้อน",
            color1 = "#BF7007".toColor(),
            color2 = "#F79009".toColor(),
            icon = "day_sunny",
            background = "day_hot_background",
            onClick = {}
        )
    }

    /**
     * Light rain, the first of three rain backgrounds.
     */
    @JvmField
    val lambda3: @Composable () -> Unit = {
        WeatherCard(
            iconImage = ImageType.ImageUrl(imageUrl = "iconImageUrl"),
            temperature = 29,
            title = "ข้าวโพด 98 วัน",
            condition = "ฝนตกเล็กน้อย",
            color1 = "#042F5F".toColor(),
            color2 = "#2A7ACC".toColor(),
            icon = "day_cloudy",
            background = "day_rain1_background",
            onClick = {}
        )
    }

    /**
     * Moderate rain: shares color1 and the cloudy icon with lambda3; only color2 and the
     * background differ.
     */
    @JvmField
    val lambda4: @Composable () -> Unit = {
        WeatherCard(
            iconImage = ImageType.ImageUrl(imageUrl = "iconImageUrl"),
            temperature = 29,
            title = "ข้าวโพด 98 วัน",
            condition = "ฝนตกปานกลาง",
            color1 = "#042F5F".toColor(),
            color2 = "#5885B2".toColor(),
            icon = "day_cloudy",
            background = "day_rain2_background",
            onClick = {}
        )
    }

    /**
     * Heavy rain, using the third rain background.
     */
    @JvmField
    val lambda5: @Composable () -> Unit = {
        WeatherCard(
            iconImage = ImageType.ImageUrl(imageUrl = "iconImageUrl"),
            temperature = 29,
            title = "ข้าวโพด 98 วัน",
            condition = "ฝนตกหนัก",
            color1 = "#1B293D".toColor(),
            color2 = "#475467".toColor(),
            icon = "day_heavy_rain",
            background = "day_rain3_background",
            onClick = {}
        )
    }

    /**
     * Very heavy rain: same colors and background as lambda5; only the icon key differs, so these
     * two previews show the icon alone.
     */
    @JvmField
    val lambda6: @Composable () -> Unit = {
        WeatherCard(
            iconImage = ImageType.ImageUrl(imageUrl = "iconImageUrl"),
            temperature = 29,
            title = "ข้าวโพด 98 วัน",
            condition = "ฝนตกหนักมาก",
            color1 = "#1B293D".toColor(),
            color2 = "#475467".toColor(),
            icon = "day_rainny",
            background = "day_rain3_background",
            onClick = {}
        )
    }
}
