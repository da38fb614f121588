/*
 * Deletes a followed location, then deletes its stored weather by the follow's id, and succeeds
 * only when each step reports exactly one row.
 */
package com.garderia.weatherdomain.usecase

import com.garderia.weatherdomain.model.WeatherFollow
import com.garderia.weatherdomain.repository.WeatherRepository
import javax.inject.Inject

class DeleteLocalWeatherFollowUseCaseImpl @Inject constructor(
    private val repository: WeatherRepository,
) : DeleteLocalWeatherFollowUseCase {
    override suspend fun invoke(weatherFollow: WeatherFollow): Result<Boolean> {
        val responseA = repository.deleteLocalWeatherFollow(weatherFollow)
        val weatherFollowId = weatherFollow.id
        val responseB = repository.deleteLocalWeather(weatherFollowId = weatherFollowId)
        // Any count other than 1 from either delete yields failure, even though the first delete
        // has already run.
        if (responseA == 1 && responseB == 1) {
            return Result.success(true)
        }
        return Result.failure(Exception())
    }
}
