package com.garderia.designsystem.fieldweather.model

/**
 * The weather value is required even when isEmptyField is true, so an empty field still needs a
 * WeatherItem.
 */
data class FieldWeatherItem(
    val fieldName: String,
    val fieldAddress: String,
    val isEmptyField: Boolean = false,
    val weather: WeatherItem,
)
