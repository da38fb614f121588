/*
 * Suspending lookup that returns one nullable weather follow detail, not a flow.
 */
package com.garderia.weatherdomain.usecase

import com.garderia.weatherdomain.model.WeatherFollowDetail

interface GetWeatherFollowByIdUseCase {
    suspend operator fun invoke(weatherFollowId: Int): WeatherFollowDetail?
}
