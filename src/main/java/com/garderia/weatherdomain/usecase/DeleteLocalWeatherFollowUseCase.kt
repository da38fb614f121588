/*
 * Removes a followed location locally and reports the outcome as a Result.
 */
package com.garderia.weatherdomain.usecase

import com.garderia.weatherdomain.model.WeatherFollow

interface DeleteLocalWeatherFollowUseCase {
    suspend operator fun invoke(weatherFollow: WeatherFollow): Result<Boolean>
}
