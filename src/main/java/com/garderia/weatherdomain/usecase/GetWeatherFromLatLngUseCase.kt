/*
 * Declares a use case returning a Result-wrapped forecast for a latitude and longitude.
 */
package com.garderia.weatherdomain.usecase

import com.garderia.weatherdomain.model.WeatherForecastData
import kotlin.Result

interface GetWeatherFromLatLngUseCase {
    suspend operator fun invoke(latitude : Double, longitude : Double) : Result<WeatherForecastData?>
}
