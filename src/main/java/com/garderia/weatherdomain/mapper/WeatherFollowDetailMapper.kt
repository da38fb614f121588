/*
 * Converts between a followed location and its detailed view. One direction keeps the location's
 * id, name, farmerId and coordinates and adds the temperature, image, background color and
 * forecast that the caller supplies. The other direction drops those weather fields.
 */
package com.garderia.weatherdomain.mapper

import com.garderia.weatherdomain.model.WeatherFollow
import com.garderia.weatherdomain.model.WeatherFollowDetail
import com.garderia.weatherdomain.model.WeatherForecastData

fun WeatherFollow.toWeatherFollowDetail(
    temperature : Int,
    weatherImage : String?,
    weatherBackgroundColor : String?,
    weatherForecastData : WeatherForecastData?
) : WeatherFollowDetail {
    return WeatherFollowDetail(
        id = this.id,
        name = this.name,
        farmerId = this.farmerId,
        latitude = this.latitude,
        longitude = this.longitude,
        temperature = temperature,
        weatherImage = weatherImage,
        weatherBackgroundColor = weatherBackgroundColor,
        weatherForecastData = weatherForecastData
    )
}

/**
 * Only the identity and coordinates survive. A round trip back through toWeatherFollowDetail needs
 * the weather values supplied again.
 */
fun WeatherFollowDetail.toWeatherFollow(): WeatherFollow {
    return WeatherFollow(
        id = this.id,
        name = this.name,
        farmerId = this.farmerId,
        latitude = this.latitude,
        longitude = this.longitude
    )
}
