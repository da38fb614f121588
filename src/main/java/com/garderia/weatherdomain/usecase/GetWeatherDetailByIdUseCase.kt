/*
 * Declares a nullable flow of one weather detail, looked up by id.
 */
package com.garderia.weatherdomain.usecase

import com.garderia.masterdatadomain.model.WeatherDetail

import kotlinx.coroutines.flow.Flow

interface GetWeatherDetailByIdUseCase {
    operator fun invoke(weatherDetailId: Int): Flow<WeatherDetail?>
}
