/*
 * Builds a WeatherDetail from a loosely typed map: an id, a name, colour values for foreground,
 * backgrounds, icons, gradients and the card text field, two image values and audit fields.
 * Colours are kept as raw strings without parsing. Any missing or non-String text becomes an empty
 * string, the id becomes 0 unless it is a Double, and deleted defaults to false.
 */
package com.garderia.masterdatadomain.mapper

import com.garderia.masterdatadomain.model.WeatherDetail

fun Map<String, Any?>.toWeatherDetail(): WeatherDetail {
    val id = (this["id"] as? Double)?.toInt() ?: 0
    val name = this["name"] as? String ?: ""
    val colorForeground = this["color_foreground"] as? String ?: ""
    val colorBackground = this["color_background"] as? String ?: ""
    val colorIconBackground = this["color_icon_background"] as? String ?: ""
    val colorStartWeatherGradient = this["color_start_weather_gradient"] as? String ?: ""
    val colorEndWeatherGradient = this["color_end_weather_gradient"] as? String ?: ""
    val colorStartLightBackgroundGradient = this["color_start_light_background_gradient"] as? String ?: ""
    val colorEndLightBackgroundGradient = this["color_end_light_background_gradient"] as? String ?: ""
    val colorIconWeather = this["color_icon_weather"] as? String ?: ""
    val imageWeather = this["image_weather"] as? String ?: ""
    val imageWeatherBackground = this["image_weather_background"] as? String ?: ""
    val createBy: String = this["create_by"] as? String ?: ""
    val createdDate: String = this["created_date"] as? String ?: ""
    val updatedDate: String = this["updated_date"] as? String ?: ""
    val deleted: Boolean = this["deleted"] as? Boolean ?: false
    // These three keys are read after the audit fields but are passed to the constructor ahead of
    // them.
    val colorStartWeatherTodayBackgroundGradient = this["color_start_weather_today_background_gradient"] as? String ?: ""
    val colorEndWeatherTodayBackgroundGradient = this["color_end_weather_today_background_gradient"] as? String ?: ""
    val colorTextFieldWeatherCard = this["color_text_field_weather_card"] as? String ?: ""

    // Positional order differs from the read order: light background gradients come before weather
    // gradients and the weather icon colour before the icon background, so a swap between these
    // same-typed Strings would compile unnoticed.
    return WeatherDetail(
        id, name, colorForeground, colorBackground,
        colorStartLightBackgroundGradient, colorEndLightBackgroundGradient, colorStartWeatherGradient,
        colorEndWeatherGradient, colorIconWeather, colorIconBackground,
        imageWeather, imageWeatherBackground, colorStartWeatherTodayBackgroundGradient,
        colorEndWeatherTodayBackgroundGradient, colorTextFieldWeatherCard,
        createBy, createdDate, updatedDate, deleted)
}
