/*
 * Checks for an existing followed location by taking the first value from the repository's flow
 * for those coordinates.
 */
package com.garderia.weatherdomain.usecase

import com.garderia.weatherdomain.repository.WeatherRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull

class CheckExistingWeatherFollowUseCaseImpl @Inject constructor(
    private val repository: WeatherRepository
) : CheckExistingWeatherFollowUseCase {
    override suspend fun invoke(latitude: Double, longitude: Double): Boolean {
        // An empty flow yields null and so false; any emitted value means true.
        return repository.getWeatherFollowByLatLng(latitude, longitude).firstOrNull() != null
    }
}
