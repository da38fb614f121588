/*
 * Serves weather forecasts and followed locations from local DAO flows mapped to domain models,
 * and wraps network calls on the IO dispatcher into Result values. Sync methods post a per-table
 * watermark ("weather" or "weatherfollow") kept in localDataDao and apply each returned row to the
 * local tables. A row is applied by removing the matching local row and inserting the server row
 * unless it is marked deleted. The watermark is written only after every returned row has been
 * applied, and a non-empty preferences token selects the authenticated endpoints over the
 * anonymous, UUID-based ones.
 */
package com.garderia.weatherdata.repository

import com.garderia.common.domain.Preferences
import com.garderia.common.exception.ServiceErrorException
import com.garderia.common.mapper.getCurrentServerDate
import com.garderia.common.mapper.getPastServerDate
import com.garderia.common.network.BaseResponse
import com.garderia.common.util.suspendRunCatching
import com.garderia.database.dao.master.LocalDataDao
import com.garderia.database.dao.weather.WeatherDao
import com.garderia.database.dao.weather.WeatherFollowDao
import com.garderia.database.entity.master.LocalDataEntity
import com.garderia.network.mapper.parseError
import com.garderia.weatherdata.mapper.toPatchWeatherFollowRequest
import com.garderia.weatherdata.mapper.toWeatherEntity
import com.garderia.weatherdata.mapper.toWeatherFollow
import com.garderia.weatherdata.mapper.toWeatherFollowEntity
import com.garderia.weatherdata.mapper.toWeatherForecastData
import com.garderia.weatherdata.remote.WeatherApi
import com.garderia.weatherdata.remote.dto.weatherforecast.postweather.request.PostWeatherLocalDataAnonymousRequest
import com.garderia.weatherdata.remote.dto.weatherforecast.postweather.request.PostWeatherLocalDataRequest
import com.garderia.weatherdata.remote.dto.weatherforecast.postweather.response.PostWeatherFollowLocalDataResponse
import com.garderia.weatherdata.remote.dto.weatherforecast.postweather.response.PostWeatherLocalDataResponse
import com.garderia.weatherdata.remote.dto.weatherforecast.postweather.response.Weather
import com.garderia.weatherdomain.model.WeatherFollow
import com.garderia.weatherdomain.model.WeatherForecastData
import com.garderia.weatherdomain.repository.WeatherRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import retrofit2.Response

/**
 * api and preferences are internal rather than private, so code in the same module that is handed
 * this instance can reach them, as the save work functions receive this repository.
 */
class WeatherRepositoryImpl(
    internal val api: WeatherApi,
    internal val preferences: Preferences,
    private val weatherDao: WeatherDao,
    private val weatherFollowDao: WeatherFollowDao,
    private val localDataDao: LocalDataDao,
    private val ioDispatcher: CoroutineDispatcher,
) : WeatherRepository {
    /**
     * A missing row emits null and stays null after mapping, so collectors see absence as a null
     * value rather than an empty flow.
     */
    override fun getWeatherByFieldCropId(id: Int): Flow<WeatherForecastData?> {
        return weatherDao.getWeatherByFieldCropId(id).map { it?.toWeatherForecastData() }
    }

    override fun getWeatherByWeatherFollowId(id: Int): Flow<WeatherForecastData?> {
        return weatherDao.getWeatherByWeatherFollowId(id).map { it?.toWeatherForecastData() }
    }

    override fun getWeatherFollowList(): Flow<List<WeatherFollow>> {
        // Each emitted entity list is converted element by element, so an empty table emits an
        // empty list.
        return weatherFollowDao.getWeatherFollowList().map { list -> list.map { it.toWeatherFollow() } }
    }

    override fun getWeatherFollowSize(): Flow<Int> {
        return weatherFollowDao.size()
    }

    override fun getWeatherFollowByLatLng(lat: Double, lng: Double): Flow<WeatherFollow?> {
        return weatherFollowDao.getWeatherFollowByLatLng(lat, lng).map { it?.toWeatherFollow() }
    }

    override fun getWeatherFollowById(id: Int): Flow<WeatherFollow?> {
        return weatherFollowDao.getWeatherFollowById(id).map { it?.toWeatherFollow() }
    }

    /**
     * countryId is read from preferences before switching to the IO dispatcher. Any exception from
     * the request or from the mapping is printed and returned as Result.failure instead of
     * propagating.
     */
    override suspend fun fetchWeatherFromLatLng(latitude: Double, longitude: Double): Result<WeatherForecastData> {
        val countryId = preferences.countryId

        return try {
            withContext(ioDispatcher) {
                val response = api.fetchWeatherFromLatLng(countryId, latitude, longitude)

                Result.success(response.toWeatherForecastData())
            }
        } catch (e: Exception) {
            e.printStackTrace()

            Result.failure(e)
        }
    }

    override suspend fun saveWeatherFollow(flag: String, data: WeatherFollow): Result<WeatherFollow> {
        return try {
            withContext(ioDispatcher) {
                // The repository itself is passed so the work function can use its api,
                // preferences and DAO-backed methods, while this method only adds the dispatcher
                // switch and the exception-to-failure conversion.
                saveWeatherFollowWork(flag, this@WeatherRepositoryImpl, data)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Result.failure(e)
        }
    }

    override suspend fun saveWeatherFollowAnonymous(flag: String, data: WeatherFollow): Result<WeatherFollow> {
        return try {
            withContext(ioDispatcher) {
                // Same wrapping as saveWeatherFollow, but delegating to the anonymous work
                // function.
                saveWeatherFollowAnonymousWork(flag, this@WeatherRepositoryImpl, data)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Result.failure(e)
        }
    }

    override suspend fun patchWeatherFollowId(weatherFollow: WeatherFollow): Result<Boolean> {
        return try {
            withContext(ioDispatcher) {
                val request = weatherFollow.toPatchWeatherFollowRequest()

                val response = api.patchWeatherFollow(request)
                // Only the status matters: a successful response yields true and the body is
                // ignored.
                if (response.isSuccessful) {
                    Result.success(true)
                } else {
                    // The failure message comes from the parsed error body and can be null when
                    // it cannot be parsed.
                    Result.failure(Throwable(response.parseError()?.message))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Result.failure(e)
        }
    }

    /**
     * Same flow as patchWeatherFollowId, using the same request mapper but the anonymous endpoint;
     * the failure message is null when the error body cannot be parsed.
     */
    override suspend fun patchWeatherFollowIdAnonymous(weatherFollow: WeatherFollow): Result<Boolean> {
        return try {
            withContext(ioDispatcher) {
                val request = weatherFollow.toPatchWeatherFollowRequest()

                val response = api.patchWeatherFollowAnonymous(request)
                if (response.isSuccessful) {
                    Result.success(true)
                } else {
                    Result.failure(Throwable(response.parseError()?.message))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Result.failure(e)
        }
    }

    override suspend fun deleteLocalWeatherFollow(weatherFollow: WeatherFollow) =
        weatherFollowDao.deleteWeatherFollow(weatherFollow.toWeatherFollowEntity())

    /**
     * weatherFollowId takes priority. For example, (5, 9) deletes only by follow id 5, (null, 9)
     * deletes by field crop id 9, and (null, null) returns 0 without touching the DAO.
     */
    override suspend fun deleteLocalWeather(weatherFollowId: Int?, fieldId: Int?) =
        when {
            weatherFollowId != null -> {
                weatherDao.deleteWeatherByWeatherFollowId(weatherFollowId)
            }

            fieldId != null -> {
                weatherDao.deleteWeatherByFieldCropId(fieldId)
            }

            else -> 0
        }

    override suspend fun insertLocalWeatherFollow(weatherFollow: WeatherFollow) =
        weatherFollowDao.insertWeatherFollow(weatherFollow.toWeatherFollowEntity())

    override suspend fun insertLocalWeather(weatherFollow: WeatherForecastData, weatherFollowId: Int?, fieldId: Int?) {
        // A fresh id is taken from the DAO first and then passed into the mapper together with
        // fieldId and weatherFollowId, so the entity is inserted under that id.
        val id = weatherDao.generateId()

        return weatherDao.insertWeather(weatherFollow.toWeatherEntity(id, fieldId, weatherFollowId))
    }

    /**
     * Local follows are matched to server rows by latitude and longitude only. A match is deleted
     * by its id and the server row is reinserted unless it is deleted, so a local row's id can be
     * replaced by the server's. Any exception in the block skips the watermark update, and the
     * whole outcome is reduced to result.isSuccess.
     */
    override suspend fun syncWeatherFollow(): Boolean {
        val result = suspendRunCatching {
            val weatherFollowResponse = postWeatherFollowLocalData()
            if (weatherFollowResponse.isSuccessful) {
                weatherFollowResponse.body()?.data?.forEach { postWeatherForecastLocalDataResponse ->
                    postWeatherForecastLocalDataResponse.data.forEach { data ->
                        // Delete if data already exist in db
                        val weatherFollow = weatherFollowDao.getWeatherFollowByLatLng(data.latitude, data.longitude).firstOrNull()
                        if (weatherFollow != null) {
                            weatherFollowDao.deleteWeatherFollowById(weatherFollow.id)

                            if (!data.deleted) {
                                weatherFollowDao.insertWeatherFollow(data.toWeatherFollowEntity())
                            }
                        } else {
                            if (!data.deleted) {
                                weatherFollowDao.insertWeatherFollow(data.toWeatherFollowEntity())
                            }
                        }
                    }
                }

                // If no watermark row exists yet, a new entity for the table is created. In either
                // case it is stored with the current server date as updateDate.
                val localData = localDataDao.getLocalDataFromTableName("weatherfollow")
                    .firstOrNull() ?: LocalDataEntity(tableName = "weatherfollow")

                localDataDao.insertLocalData(localData.copy(updateDate = getCurrentServerDate()))
            } else {
                val errorResponse = weatherFollowResponse.parseError()
                // When the error body cannot be parsed, the message is null and the error code
                // falls back to 0.
                throw ServiceErrorException(errorResponse?.message, errorResponse?.errorCode ?: 0)
            }
        }

        return result.isSuccess
    }

    /**
     * Same flow as syncWeatherFollow for the "weather" table, except that rows are applied through
     * saveLocalWeatherToDB.
     */
    override suspend fun syncWeather(): Boolean {
        val result = suspendRunCatching {
            val response = postWeatherForecastLocalData()
            if (response.isSuccessful) {
                response.body()?.data?.forEach { postWeatherForecastLocalDataResponse ->
                    postWeatherForecastLocalDataResponse.data.forEach { weather ->
                        saveLocalWeatherToDB(weather)
                    }
                }

                val localData = localDataDao.getLocalDataFromTableName("weather")
                    .firstOrNull() ?: LocalDataEntity(tableName = "weather")

                localDataDao.insertLocalData(localData.copy(updateDate = getCurrentServerDate()))
            } else {
                val errorResponse = response.parseError()
                throw ServiceErrorException(errorResponse?.message, errorResponse?.errorCode ?: 0)
            }
        }

        return result.isSuccess
    }

    /**
     * The given date replaces the stored watermark in the request whenever it is non-empty, and
     * that same date, not the current server date, is stored as the new watermark.
     */
    override suspend fun syncWeatherByDate(updateDate: String): Boolean {
        val result = suspendRunCatching {
            val response = postWeatherForecastLocalData(updateDate)
            if (response.isSuccessful) {
                response.body()?.data?.forEach { postWeatherForecastLocalDataResponse ->
                    postWeatherForecastLocalDataResponse.data.forEach { weather ->
                        saveLocalWeatherToDB(weather)
                    }
                }

                val localData = localDataDao.getLocalDataFromTableName("weather")
                    .firstOrNull() ?: LocalDataEntity(tableName = "weather")

                localDataDao.insertLocalData(localData.copy(updateDate = updateDate))
            } else {
                val errorResponse = response.parseError()
                throw ServiceErrorException(errorResponse?.message, errorResponse?.errorCode ?: 0)
            }
        }

        return result.isSuccess
    }

    /**
     * Null fieldCropId or weatherFollowId is looked up as 0. A row is new only when neither lookup
     * finds anything, and in that case a deleted row is simply dropped.
     */
    private suspend fun saveLocalWeatherToDB(weatherData: Weather) {
        val weatherByFieldCropId = weatherDao.getWeatherByFieldCropId(weatherData.fieldCropId ?: 0).firstOrNull()
        val weatherByWeatherFollowId = weatherDao.getWeatherByWeatherFollowId(weatherData.weatherFollowId ?: 0).firstOrNull()

        if (weatherByFieldCropId == null && weatherByWeatherFollowId == null) {
            if (weatherData.deleted) { // Cancel save/update if weather data has been deleted
                return
            }

            weatherDao.insertWeather(
                weatherData.toWeatherEntity(),
            )
        } else {
            // Remove the existing local weather record
            val weatherId = weatherByWeatherFollowId?.id ?: weatherByFieldCropId?.id ?: 0

            // A deleted server row removes the local row and inserts nothing. Otherwise the local
            // row is removed and the server row is inserted in its place.
            if (weatherData.deleted) { // Cancel save/update if weather data has been deleted
                weatherDao.deleteWeatherById(weatherId)
            } else {
                weatherDao.deleteWeatherById(weatherId)

                weatherDao.insertWeather(
                    weatherData.toWeatherEntity(),
                )
            }
        }
    }

    /**
     * This method is public, unlike the follow variant, and updateDate is forwarded to override
     * the stored watermark. A non-empty token posts the single-table request directly; otherwise
     * the request is wrapped with preferences.getUUID() as farmerId.
     */
    suspend fun postWeatherForecastLocalData(updateDate: String? = null): Response<BaseResponse<List<PostWeatherLocalDataResponse>>> {
        val request = generatePostWeatherForecastLocalDataRequest("weather", updateDate)

        return if (preferences.token.isNotEmpty()) {
            api.postWeatherForecastLocalData(listOf(request))
        } else {
            api.postWeatherForecastLocalDataAnonymous(
                PostWeatherLocalDataAnonymousRequest(
                    farmerId = preferences.getUUID(),
                    syncTable = listOf(request),
                ),
            )
        }
    }

    /**
     * Same token-based endpoint choice as postWeatherForecastLocalData, but always using the
     * stored "weatherfollow" watermark.
     */
    private suspend fun postWeatherFollowLocalData(): Response<BaseResponse<List<PostWeatherFollowLocalDataResponse>>> {
        val request = generatePostWeatherForecastLocalDataRequest("weatherfollow")

        return if (preferences.token.isNotEmpty()) {
            api.postWeatherFollowLocalData(listOf(request))
        } else {
            api.postWeatherFollowLocalDataAnonymous(
                PostWeatherLocalDataAnonymousRequest(
                    farmerId = preferences.getUUID(),
                    syncTable = listOf(request),
                ),
            )
        }
    }

    private suspend fun generatePostWeatherForecastLocalDataRequest(
        tableName: String,
        date: String? = null,
    ): PostWeatherLocalDataRequest {
        // The stored row is read even when date will override it. When there is no row or its
        // updateDate is null, getPastServerDate supplies the starting point.
        val localDataEntity = localDataDao.getLocalDataFromTableName(tableName).firstOrNull()
        val updateDate = localDataEntity?.updateDate ?: getPastServerDate()

        // For example, with date null and no stored row, the request carries the past server date,
        // while date "X" sends "X" whatever is stored.
        return if (date.isNullOrEmpty()) {
            PostWeatherLocalDataRequest(
                updatedDate = updateDate,
                tableName = tableName,
            )
        } else {
            PostWeatherLocalDataRequest(
                updatedDate = date,
                tableName = tableName,
            )
        }
    }
}
