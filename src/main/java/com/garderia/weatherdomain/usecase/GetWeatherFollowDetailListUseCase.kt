/*
 * Declares a callable use case that streams lists of followed-location details as a Flow.
 */
package com.garderia.weatherdomain.usecase

import com.garderia.weatherdomain.model.WeatherFollowDetail
import kotlinx.coroutines.flow.Flow

interface GetWeatherFollowDetailListUseCase {
    operator fun invoke(): Flow<List<WeatherFollowDetail>>
}
