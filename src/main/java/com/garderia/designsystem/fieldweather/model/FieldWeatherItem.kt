/*
 * Holds what a field's weather card shows: the field's name and address plus its WeatherItem, with
 * isEmptyField false unless set.
 */
package com.garderia.designsystem.fieldweather.model

import androidx.compose.ui.graphics.Color

data class FieldWeatherItem(
    val fieldName: String,
    val fieldAddress: String,
    val isEmptyField: Boolean = false,
    val weather: WeatherItem,
) {
    /**
     * SampleData is built once, on first access to the companion, and every caller shares that
     * instance; it can call WeatherItem's internal constructor only because it is in the same
     * module.
     */
    companion object {
        /** A field with a sunny day's weather, for previews. */
        val SampleData = FieldWeatherItem(
            fieldName = "fieldName",
            fieldAddress = "fieldAddress",
            weather = WeatherItem(
                title = "title",
                temperature = 26,
                iconImageUrl = "iconImageUrl",
                name = "name",
                colorForeground = Color(0xFF197197),
                colorBackground = Color(0xFF67C6EE),
                imageWeather = "day_sunny",
                imageWeatherBackground = "day_sunny_background",
            ),
        )
    }
}
