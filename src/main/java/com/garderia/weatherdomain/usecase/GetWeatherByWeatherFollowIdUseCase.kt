/*
 * Suspending call that returns a nullable forecast flow for one weather follow id.
 */
package com.garderia.weatherdomain.usecase

import com.garderia.weatherdomain.model.WeatherForecastData

import kotlinx.coroutines.flow.Flow

interface GetWeatherByWeatherFollowIdUseCase {
    suspend operator fun invoke(weatherFollowId: Int): Flow<WeatherForecastData?>
}
