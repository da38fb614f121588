/*
 * Renames a followed location by id and reports the outcome as a Result.
 */
package com.garderia.weatherdomain.usecase

interface EditWeatherFollowNameUseCase {
    suspend operator fun invoke(weatherFollowId: Int, weatherFollowName: String): Result<Boolean>
}
