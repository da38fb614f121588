/*
 * Contract for saving a weather follow. The flag type picks the kind of save, and each other field
 * defaults to null when it is omitted.
 */
package com.garderia.weatherdomain.usecase

import com.garderia.weatherdomain.model.SaveWeatherFollowType
import com.garderia.weatherdomain.model.WeatherFollow

interface SaveWeatherFollowUseCase {
    suspend operator fun invoke(
        flagType: SaveWeatherFollowType,
        id: Int? = null,
        weatherFollowName: String? = null,
        latitude: Double? = null,
        longitude: Double? = null
    ): Result<WeatherFollow>
}
