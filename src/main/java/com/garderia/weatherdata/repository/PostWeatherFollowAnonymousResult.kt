/*
 * Sends a weather follow, built with the stored country id, to the anonymous follow endpoint and
 * wraps the reply in a Result: the mapped follow on success, a Throwable carrying the parsed error
 * message otherwise.
 */
package com.garderia.weatherdata.repository

import com.garderia.network.mapper.parseError
import com.garderia.weatherdata.mapper.toPostWeatherFollowDetailRequest
import com.garderia.weatherdata.mapper.toWeatherFollow
import com.garderia.weatherdata.remote.dto.weatherforecast.weatherfollow.request.PostWeatherFollowRequest
import com.garderia.weatherdomain.model.WeatherFollow

internal suspend fun WeatherRepositoryImpl.postWeatherFollowAnonymousResult(
    flag: String,
    weatherFollow: WeatherFollow
): Result<WeatherFollow?> {
    val countryId = preferences.countryId
    val detailRequestList = weatherFollow.toPostWeatherFollowDetailRequest()
    val requestBody = PostWeatherFollowRequest(
        flag,
        countryId,
        detailRequestList
    )
    val response = api.postWeatherFollowAnonymous(requestBody)

    return if (response.isSuccessful){
        // A successful response with no body or no data still counts as success, with a null
        // value.
        Result.success(response.body()?.data?.toWeatherFollow())
    }else{
        Result.failure(Throwable(response.parseError()?.message))
    }
}
