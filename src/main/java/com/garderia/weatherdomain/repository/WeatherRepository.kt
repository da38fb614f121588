/*
 * Declares the data contract for weather forecasts and followed locations. Suspend calls do
 * one-shot work and return a Result, a Boolean or a row count, while the Flow getters stream
 * stored values. Saving and patching each come in a signed-in and an anonymous variant, and the
 * caller chooses which one to use.
 */
package com.garderia.weatherdomain.repository

import com.garderia.weatherdomain.model.WeatherFollow
import com.garderia.weatherdomain.model.WeatherForecastData
import kotlinx.coroutines.flow.Flow

interface WeatherRepository {
    suspend fun fetchWeatherFromLatLng(latitude: Double, longitude: Double): Result<WeatherForecastData>
    fun getWeatherByWeatherFollowId(id: Int): Flow<WeatherForecastData?>
    fun getWeatherByFieldCropId(id: Int): Flow<WeatherForecastData?>
    suspend fun syncWeather(): Boolean
    suspend fun syncWeatherByDate(updateDate: String): Boolean

    fun getWeatherFollowList(): Flow<List<WeatherFollow>>
    fun getWeatherFollowById(id: Int): Flow<WeatherFollow?>
    /**
     * The limit check reads this once with first(), so the flow must emit at least one value or
     * that call throws.
     */
    fun getWeatherFollowSize(): Flow<Int>
    suspend fun saveWeatherFollow(flag: String, data: WeatherFollow): Result<WeatherFollow>
    suspend fun patchWeatherFollowId(weatherFollow: WeatherFollow): Result<Boolean>
    suspend fun saveWeatherFollowAnonymous(flag: String, data: WeatherFollow): Result<WeatherFollow>
    suspend fun patchWeatherFollowIdAnonymous(weatherFollow: WeatherFollow): Result<Boolean>
    suspend fun insertLocalWeatherFollow(weatherFollow: WeatherFollow)
    suspend fun deleteLocalWeatherFollow(weatherFollow: WeatherFollow): Int
    suspend fun syncWeatherFollow(): Boolean

    /**
     * Returns a count of deleted rows; DeleteLocalWeatherFollowUseCaseImpl treats exactly 1 as
     * success.
     */
    suspend fun deleteLocalWeather(weatherFollowId: Int? = null, fieldId: Int? = null): Int
    suspend fun insertLocalWeather(weatherFollow: WeatherForecastData, weatherFollowId: Int? = null, fieldId: Int? = null)
    /**
     * CheckExistingWeatherFollowUseCaseImpl reads only the first emission and treats an empty flow
     * as no match.
     */
    fun getWeatherFollowByLatLng(lat: Double, lng: Double): Flow<WeatherFollow?>
}
