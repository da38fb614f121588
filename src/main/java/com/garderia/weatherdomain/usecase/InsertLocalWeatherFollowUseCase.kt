/*
 * Declares a suspending use case that takes a forecast and a follow record and returns nothing.
 */
package com.garderia.weatherdomain.usecase

import com.garderia.weatherdomain.model.WeatherFollow
import com.garderia.weatherdomain.model.WeatherForecastData

interface InsertLocalWeatherFollowUseCase {
    suspend operator fun invoke(weatherForecastData : WeatherForecastData, weatherFollow: WeatherFollow)
}
