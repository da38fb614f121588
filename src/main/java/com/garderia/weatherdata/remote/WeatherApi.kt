/*
 * Declares the weather service endpoints as Retrofit suspend calls: one lookup of weather by
 * country and coordinates, plus write operations for weather follows and local-data sync. Each
 * write comes as a pair, one for a signed-in user and one whose path ends in /anonymous. The
 * anonymous local-data calls wrap their list in a request that also carries farmer_id. Only the
 * coordinate lookup returns its body directly; every other call returns the raw Response around
 * BaseResponse, so callers check the HTTP status and body themselves. The follow and forecast
 * local-data calls post the same body to the same paths and differ only in the response type they
 * decode.
 */
package com.garderia.weatherdata.remote

import com.garderia.common.network.BaseResponse
import com.garderia.weatherdata.remote.dto.weatherforecast.postweather.request.PostWeatherLocalDataAnonymousRequest
import com.garderia.weatherdata.remote.dto.weatherforecast.postweather.request.PostWeatherLocalDataRequest
import com.garderia.weatherdata.remote.dto.weatherforecast.postweather.response.PostWeatherFollowLocalDataResponse
import com.garderia.weatherdata.remote.dto.weatherforecast.postweather.response.PostWeatherLocalDataResponse
import com.garderia.weatherdata.remote.dto.weatherforecast.postweather.response.WeatherResponse
import com.garderia.weatherdata.remote.dto.weatherforecast.weatherfollow.request.PatchWeatherFollowRequest
import com.garderia.weatherdata.remote.dto.weatherforecast.weatherfollow.request.PostWeatherFollowRequest
import com.garderia.weatherdata.remote.dto.weatherforecast.weatherfollow.response.WeatherFollowResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Retrofit builds the implementation and inserts path values such as latitude 37.5 as their string
 * form. Because fetchWeatherFromLatLng returns a plain WeatherResponse, a non-success HTTP status
 * surfaces as a thrown exception instead of a value to inspect.
 */
interface WeatherApi {

    /** 기후 데이터 */

    /**
     * 국가/위도/경도로 날씨 정보를 조회한다.
     */
    @GET("weather/v1/country/{countryId}/location/{latitude}/{longitude}")
    suspend fun fetchWeatherFromLatLng(
        @Path("countryId") countryId: Int,
        @Path("latitude") latitude: Double,
        @Path("longitude") longitude: Double
    ): WeatherResponse

    /**
     * 위치 기반 날씨 정보를 사용자가 생성한다.
     */
    @POST("weather/v1/farmer-role/weather-follow")
    suspend fun postWeatherFollow(
        @Body request: PostWeatherFollowRequest
    ): Response<BaseResponse<WeatherFollowResponse>>

    /**
     * 위치 기반 날씨 정보를 임시 사용자가 생성한다.
     */
    @POST("weather/v1/farmer-role/weather-follow/anonymous")
    suspend fun postWeatherFollowAnonymous(
        @Body request: PostWeatherFollowRequest
    ): Response<BaseResponse<WeatherFollowResponse>>

    /**
     * 위치 기반 날씨 정보를 사용자가 수정한다.
     */
    @PATCH("weather/v1/farmer-role/weather-follow")
    suspend fun patchWeatherFollow(
        @Body request: PatchWeatherFollowRequest
    ): Response<BaseResponse<WeatherFollowResponse>>

    /**
     * 위치 기반 날씨 정보를 임시 사용자가 수정한다.
     */
    @PATCH("weather/v1/farmer-role/weather-follow/anonymous")
    suspend fun patchWeatherFollowAnonymous(
        @Body request: PatchWeatherFollowRequest
    ): Response<BaseResponse<WeatherFollowResponse>>

    /**
     * 위치 기반 날씨 정보 로컬 데이터를 사용자가 동기화한다.
     */
    @POST("weather/v1/farmer-role/weather/local-data")
    suspend fun postWeatherFollowLocalData(
        @Body request: List<PostWeatherLocalDataRequest>
    ): Response<BaseResponse<List<PostWeatherFollowLocalDataResponse>>>

    /**
     * 위치 기반 날씨 정보 로컬 데이터를 임시 사용자가 동기화한다.
     */
    @POST("weather/v1/farmer-role/weather/local-data/anonymous")
    suspend fun postWeatherFollowLocalDataAnonymous(
        @Body request: PostWeatherLocalDataAnonymousRequest
    ): Response<BaseResponse<List<PostWeatherFollowLocalDataResponse>>>

    /**
     * 날씨 예보 로컬 데이터를 사용자가 동기화한다.
     */
    @POST("weather/v1/farmer-role/weather/local-data")
    suspend fun postWeatherForecastLocalData(
        @Body request: List<PostWeatherLocalDataRequest>
    ): Response<BaseResponse<List<PostWeatherLocalDataResponse>>>

    /**
     * 날씨 예보 로컬 데이터를 임시 사용자가 동기화한다.
     */
    @POST("weather/v1/farmer-role/weather/local-data/anonymous")
    suspend fun postWeatherForecastLocalDataAnonymous(
        @Body request: PostWeatherLocalDataAnonymousRequest
    ): Response<BaseResponse<List<PostWeatherLocalDataResponse>>>
}
