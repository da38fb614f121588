/*
 * Holds one weather style record decoded from JSON through Moshi, mapping each snake_case key to a
 * camelCase property with @Json. Color, image and date values stay raw strings, so any parsing or
 * format checks happen wherever the record is used.
 */
package com.garderia.database.entity.master

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi codegen builds this class's adapter at compile time. Because no property is nullable or
 * has a default, JSON that omits a key or gives it a null value makes that adapter throw a
 * JsonDataException instead of building a partial object.
 */
@JsonClass(generateAdapter = true)
data class WeatherDetailEntity(
    @Json(name = "id")
    val id: Int,
    @Json(name = "name")
    val name: String,
    @Json(name = "color_foreground")
    val colorForeground: String,
    @Json(name = "color_background")
    val colorBackground: String,
    @Json(name = "color_icon_background")
    val colorIconBackground: String,
    @Json(name = "color_start_weather_gradient")
    val colorStartWeatherGradient: String,
    @Json(name = "color_end_weather_gradient")
    val colorEndWeatherGradient: String,
    @Json(name = "color_start_light_background_gradient")
    val colorStartLightBackgroundGradient: String,
    @Json(name = "color_end_light_background_gradient")
    val colorEndLightBackgroundGradient: String,
    @Json(name = "color_icon_weather")
    val colorIconWeather: String,
    @Json(name = "image_weather")
    val imageWeather: String,
    @Json(name = "image_weather_background")
    val imageWeatherBackground: String,
    @Json(name = "color_start_weather_today_background_gradient")
    val colorStartWeatherTodayBackgroundGradient: String,
    @Json(name = "color_end_weather_today_background_gradient")
    val colorEndWeatherTodayBackgroundGradient: String,
    @Json(name = "color_text_field_weather_card")
    val colorTextFieldWeatherCard: String,
    @Json(name = "create_by")
    val createBy: String,
    @Json(name = "created_date")
    val createdDate: String,
    @Json(name = "updated_date")
    val updatedDate: String,
    @Json(name = "deleted")
    val deleted: Boolean,
)
