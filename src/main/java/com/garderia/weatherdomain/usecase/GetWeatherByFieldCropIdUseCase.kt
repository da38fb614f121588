/*
 * Declares a flow of forecast data for one field crop, possibly null.
 */
package com.garderia.weatherdomain.usecase

import com.garderia.weatherdomain.model.WeatherForecastData

import kotlinx.coroutines.flow.Flow

interface GetWeatherByFieldCropIdUseCase {
    operator fun invoke(fieldCropId: Int): Flow<WeatherForecastData?>
}
