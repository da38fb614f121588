/*
 * Declares a use case fetching a forecast for the current location; both arguments default to
 * null.
 */
package com.garderia.weatherdomain.usecase

import com.garderia.weatherdomain.model.WeatherForecastData
import kotlin.Result

interface GetWeatherFromCurrentLocationUseCase {
    suspend operator fun invoke(currentLocation: Pair<Double, Double>? = null, currentWeather : WeatherForecastData? = null) : Result<WeatherForecastData?>
}
