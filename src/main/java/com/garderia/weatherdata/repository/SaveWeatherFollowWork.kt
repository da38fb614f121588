package com.garderia.weatherdata.repository

import com.garderia.weatherdomain.model.WeatherFollow

/**
 * Posts a follow or unfollow for a signed-in user. A 2xx reply without a follow record in its
 * data counts as a failure, since callers store or delete the returned record locally.
 */
internal suspend fun saveWeatherFollowWork(
    flag: String,
    repository: WeatherRepositoryImpl,
    data: WeatherFollow,
): Result<WeatherFollow> =
    repository.postWeatherFollowResult(flag, data).mapCatching {
        it ?: throw IllegalStateException("The server returned no weather follow")
    }

/**
 * Same as saveWeatherFollowWork, through the anonymous endpoint; the farmer id of the data is the
 * guest uuid.
 */
internal suspend fun saveWeatherFollowAnonymousWork(
    flag: String,
    repository: WeatherRepositoryImpl,
    data: WeatherFollow,
): Result<WeatherFollow> =
    repository.postWeatherFollowAnonymousResult(flag, data).mapCatching {
        it ?: throw IllegalStateException("The server returned no weather follow")
    }
