package com.garderia.designsystem.fieldweather.model

import androidx.compose.ui.graphics.Color

/**
 * The constructor is internal, so instances come only from this module (its screens and previews)
 * or from copy().
 */
data class WeatherItem internal constructor(
    val title: String,
    val temperature: Int,
    val iconImageUrl: String,
    val name: String,
    val colorForeground: Color,
    val colorBackground: Color,
    val imageWeather: String,
    val imageWeatherBackground: String,
)
