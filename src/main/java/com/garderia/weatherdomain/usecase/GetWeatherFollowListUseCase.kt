/*
 * Declares a callable use case that streams lists of stored weather follow records.
 */
package com.garderia.weatherdomain.usecase

import com.garderia.weatherdomain.model.WeatherFollow
import kotlinx.coroutines.flow.Flow

interface GetWeatherFollowListUseCase {
    operator fun invoke(): Flow<List<WeatherFollow>>
}
