package com.garderia.designsystem.fieldweather.model

import androidx.compose.ui.graphics.Color

/**
 * The constructor is private, so instances come only from this class itself (a companion factory)
 * or from copy().
 */
data class WeatherItem private constructor(
    val title: String,
    val temperature: Int,
    val iconImageUrl: String,
    val name: String,
    val colorForeground: Color,
    val colorBackground: Color,
    val imageWeather: String,
    val imageWeatherBackground: String,
)
