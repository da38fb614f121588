/*
 * Converts weather display settings between WeatherDetail and WeatherDetailEntity in both
 * directions. Colour and audit fields pass straight through. Only the two image fields change, and
 * only when reading from the entity, where toDrawableName reduces each to a lowercase base name. A
 * domain-to-entity-to-domain round trip therefore may not restore the original image strings.
 */
package com.garderia.mastersdatadata.mapper

import com.garderia.database.entity.master.WeatherDetailEntity
import com.garderia.masterdatadomain.model.WeatherDetail

/**
 * Image fields are stored exactly as the domain object holds them; no path or extension is added
 * back.
 */
fun WeatherDetail.toWeatherDetailEntity() = WeatherDetailEntity(
    id = id,
    name = name,
    colorForeground = colorForeground,
    colorBackground = colorBackground,
    colorIconBackground = colorIconBackground,
    colorStartWeatherGradient = colorStartWeatherGradient,
    colorEndWeatherGradient = colorEndWeatherGradient,
    colorStartLightBackgroundGradient = colorStartLightBackgroundGradient,
    colorEndLightBackgroundGradient = colorEndLightBackgroundGradient,
    colorIconWeather = colorIconWeather,
    imageWeather = imageWeather,
    imageWeatherBackground = imageWeatherBackground,
    colorStartWeatherTodayBackgroundGradient = colorStartWeatherTodayBackgroundGradient,
    colorEndWeatherTodayBackgroundGradient = colorEndWeatherTodayBackgroundGradient,
    colorTextFieldWeatherCard = colorTextFieldWeatherCard,
    createBy = createBy,
    createdDate = createdDate,
    updatedDate = updatedDate,
    deleted = deleted
)

/**
 * Each image value is cut to its last "/" segment, then to the part before ".png", then
 * lowercased. For example, "icons/Sunny_Day.png" becomes "sunny_day". A value with no "/" and no
 * ".png" is only lowercased, and "Cloud.PNG" becomes "cloud.png" because the suffix is matched
 * before lowercasing.
 */
fun WeatherDetailEntity.toWeatherDetail() = WeatherDetail(
    id = id,
    name = name,
    colorForeground = colorForeground,
    colorBackground = colorBackground,
    colorIconBackground = colorIconBackground,
    colorStartWeatherGradient = colorStartWeatherGradient,
    colorEndWeatherGradient = colorEndWeatherGradient,
    colorStartLightBackgroundGradient = colorStartLightBackgroundGradient,
    colorEndLightBackgroundGradient = colorEndLightBackgroundGradient,
    colorIconWeather = colorIconWeather,
    imageWeather = imageWeather.toDrawableName(),
    imageWeatherBackground = imageWeatherBackground.toDrawableName(),
    colorStartWeatherTodayBackgroundGradient = colorStartWeatherTodayBackgroundGradient,
    colorEndWeatherTodayBackgroundGradient = colorEndWeatherTodayBackgroundGradient,
    colorTextFieldWeatherCard = colorTextFieldWeatherCard,
    createBy = createBy,
    createdDate = createdDate,
    updatedDate = updatedDate,
    deleted = deleted
)

// Takes the last path segment, drops the ".png" suffix and lowercases it.
fun String.toDrawableName(): String = split("/").last().split(".png").first().lowercase()
