package com.garderia.weatherdata.repository

import com.garderia.network.mapper.parseError
import com.garderia.weatherdata.mapper.toPostWeatherFollowDetailRequest
import com.garderia.weatherdata.mapper.toWeatherFollow
import com.garderia.weatherdata.remote.dto.weatherforecast.weatherfollow.request.PostWeatherFollowRequest
import com.garderia.weatherdomain.model.WeatherFollow

/**
 * A 2xx reply can still succeed with null when the body or its data is missing. Callers must
 * handle Result.success(null) apart from failure.
 */
internal suspend fun WeatherRepositoryImpl.postWeatherFollowResult(
    flag: String,
    weatherFollow: WeatherFollow
): Result<WeatherFollow?> {
    // The country id comes from preferences on every call, so a follow posted after a country
    // change carries the new id.
    val countryId = preferences.countryId
    val detailRequestList = weatherFollow.toPostWeatherFollowDetailRequest()
    val requestBody = PostWeatherFollowRequest(
        flag,
        countryId,
        detailRequestList
    )
    val response = api.postWeatherFollow(requestBody)

    return if (response.isSuccessful){
        Result.success(response.body()?.data?.toWeatherFollow())
    }else{
        // The error message is read from the parsed error body. If it cannot be parsed, the
        // Throwable has a null message.
        Result.failure(Throwable(response.parseError()?.message))
    }
}
