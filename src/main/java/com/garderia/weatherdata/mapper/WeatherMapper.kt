/*
 * Extension functions convert weather forecasts between domain model types, stored entity types
 * and the remote response types, one level at a time: forecast, list, day, then the per-day
 * summary and per-hour records. Domain data and remote responses are turned into a WeatherEntity
 * through WeatherResponse. Entities and remote responses are turned back into WeatherForecastData.
 * Remote decimal readings become Ints through roundToInt. On the way to the domain, null entity
 * fields fall back to 0 or "", and wind speeds are cut to one decimal. No state is shared, and
 * every function builds new objects from its receiver.
 */
package com.garderia.weatherdata.mapper

import com.garderia.database.entity.weather.AbbreviationWeather
import com.garderia.database.entity.weather.DateWeatherList
import com.garderia.database.entity.weather.HourWeatherList
import com.garderia.database.entity.weather.WeatherEntity
import com.garderia.database.entity.weather.WeatherList
import com.garderia.database.entity.weather.WeatherResponse
import com.garderia.weatherdata.remote.dto.weatherforecast.postweather.response.Weather
import com.garderia.weatherdomain.model.AbbreaviationWeather
import com.garderia.weatherdomain.model.DateWeather
import com.garderia.weatherdomain.model.HourWeather
import com.garderia.weatherdomain.model.WeatherForecastData
import java.util.Locale
import kotlin.math.roundToInt

/**
 * The entity's id comes from the caller, not the forecast, and farmerId is always "", so an entity
 * built here carries no farmer.
 */
fun WeatherForecastData.toWeatherEntity(weatherId: Int, fieldCropId: Int? = null, weatherFollowId: Int? = null) = WeatherEntity(weatherId, toWeatherResponse(), farmerId = "", fieldCropId = fieldCropId, weatherFollowId = weatherFollowId)

fun WeatherForecastData.toWeatherResponse() = WeatherResponse(weatherList.toWeatherListEntity(), todayIndex = todayIndex)

fun com.garderia.weatherdomain.model.WeatherList.toWeatherListEntity() =
    WeatherList(dateWeatherList = this.dateWeatherList.map { it.toDateWeatherList() })

fun com.garderia.weatherdomain.model.DateWeather.toDateWeatherList() = DateWeatherList(
    date = date,
    abbreviationWeather = abbreaviationWeather.toAbbreviationWeather(),
    hourWeatherList = hourWeatherList.map { it.toHourWeatherEntity() }
)

fun com.garderia.weatherdomain.model.AbbreaviationWeather.toAbbreviationWeather() = AbbreviationWeather(
    avgWindSpeed = avgWindSpeed,
    minTemperature = minTemperature,
    maxTemperature = maxTemperature,
    totalPrecipitation = totalPrecipitation,
    relativeHumidity = relativeHumidity,
    weatherDetailId = weatherDetailId,
    temperature = temperature,
)


/**
 * The arguments are positional, so their order must match HourWeatherList's constructor. Several
 * of them share a type, so reordering that constructor could swap values without a compile error.
 */
fun com.garderia.weatherdomain.model.HourWeather.toHourWeatherEntity() = HourWeatherList(
    minTemperature,
    maxTemperature,
    temperature,
    totalPrecipitation,
    hour,
    windSpeed,
    relativeHumidity,
    weatherDetailId
)

/**
 * updatedDate is filled from createdDate, so a freshly mapped entity reports both dates as the
 * remote creation date.
 */
fun Weather.toWeatherEntity() = WeatherEntity(
    id = id,
    data = WeatherResponse(
        weatherList = weatherResponse.weatherList.toWeatherListEntity(),
        todayIndex = weatherResponse.todayIndex
    ),
    farmerId = farmerId,
    fieldCropId = fieldCropId,
    weatherFollowId = weatherFollowId,
    updatedDate = createdDate,
    createdDate = createdDate,
    deleted = deleted

)

/**
 * Each remote day becomes a DateWeatherList, and the rounding to Int happens in the two toEntity
 * functions below.
 */
fun com.garderia.weatherdata.remote.dto.weatherforecast.postweather.response.WeatherList.toWeatherListEntity() = WeatherList(dateWeatherList = this.dateWeatherList.map { weather ->
    DateWeatherList(
        date = weather.date,
        abbreviationWeather = weather.abbreaviationWeather.toEntity(),
        hourWeatherList = weather.hourWeatherList.map { it.toEntity() }
    )
})

/**
 * roundToInt rounds ties toward positive infinity, so 12.5 becomes 13 and -2.5 becomes -2. It
 * throws on NaN. avgWindSpeed and weatherDetailId pass through unchanged.
 */
fun com.garderia.weatherdata.remote.dto.weatherforecast.postweather.response.AbbreaviationWeather.toEntity() = AbbreviationWeather(
    avgWindSpeed = avgWindSpeed,
    minTemperature = minTemperature.roundToInt(),
    maxTemperature = maxTemperature.roundToInt(),
    totalPrecipitation = totalPrecipitation.roundToInt(),
    relativeHumidity = relativeHumidity.roundToInt(),
    weatherDetailId = weatherDetailId,
    temperature = temperature.roundToInt(),
)

/**
 * As in the summary mapping, readings are rounded to Int, while hour, windSpeed and
 * weatherDetailId are copied as received.
 */
fun com.garderia.weatherdata.remote.dto.weatherforecast.postweather.response.HourWeather.toEntity() = HourWeatherList(
    minTemperature = minTemperature.roundToInt(),
    maxTemperature = maxTemperature.roundToInt(),
    temperature = temperature.roundToInt(),
    totalPrecipitation = totalPrecipitation.roundToInt(),
    hour = hour,
    windSpeed = windSpeed,
    relativeHumidity = relativeHumidity.roundToInt(),
    weatherDetailId = weatherDetailId
)

/**
 * A missing todayIndex becomes 0, which points at the first day in the list.
 */
fun WeatherEntity.toWeatherForecastData() = WeatherForecastData(weatherList = data.weatherList.toDateWeatherList(), todayIndex = data.todayIndex ?: 0)

/**
 * A null receiver or a null day list gives an empty domain list instead of a failure.
 */
fun WeatherList?.toDateWeatherList() = com.garderia.weatherdomain.model.WeatherList(dateWeatherList = this?.dateWeatherList?.map { it.toDateWeather() } ?: emptyList())

fun DateWeatherList.toDateWeather() = com.garderia.weatherdomain.model.DateWeather(
    date = date,
    abbreaviationWeather = abbreviationWeather.toAbbreaviationWeather(),
    hourWeatherList = hourWeatherList.map { it.toHourWeather() }
)

// Wind speeds are rounded to one decimal place by formatting and parsing back.
fun AbbreviationWeather.toAbbreaviationWeather() = com.garderia.weatherdomain.model.AbbreaviationWeather(
    avgWindSpeed = String.format(Locale.US, "%.1f", avgWindSpeed ?: 0.0).toDouble(),
    minTemperature = minTemperature ?: 0,
    maxTemperature = maxTemperature ?: 0,
    totalPrecipitation = totalPrecipitation ?: 0,
    relativeHumidity = relativeHumidity ?: 0,
    weatherDetailId = weatherDetailId ?: 0,
    temperature = temperature ?: 0,
)

fun HourWeatherList.toHourWeather() = com.garderia.weatherdomain.model.HourWeather(
    minTemperature = minTemperature ?: 0,
    maxTemperature = maxTemperature ?: 0,
    temperature = temperature ?: 0,
    totalPrecipitation = totalPrecipitation ?: 0,
    hour = hour ?: "",
    windSpeed = String.format(Locale.US, "%.1f", windSpeed ?: 0.0).toDouble(),
    relativeHumidity = relativeHumidity ?: 0,
    weatherDetailId = weatherDetailId ?: 0
)

/**
 * Goes straight from the remote response to the domain model without building entities. It applies
 * the same Int rounding as toEntity and the same one-decimal wind formatting as the
 * entity-to-domain path. Since fields are read directly, there are no null fallbacks.
 */
fun com.garderia.weatherdata.remote.dto.weatherforecast.postweather.response.WeatherResponse.toWeatherForecastData() = WeatherForecastData(
    weatherList = com.garderia.weatherdomain.model.WeatherList(dateWeatherList = weatherList.dateWeatherList.map { weather ->
        DateWeather(
            date = weather.date, hourWeatherList = weather.hourWeatherList.map {
                HourWeather(
                    temperature = it.temperature.roundToInt(),
                    totalPrecipitation = it.totalPrecipitation.roundToInt(),
                    windSpeed = String.format(Locale.US, "%.1f", it.windSpeed).toDouble(),
                    maxTemperature = it.maxTemperature.roundToInt(),
                    minTemperature = it.minTemperature.roundToInt(),
                    hour = it.hour,
                    relativeHumidity = it.relativeHumidity.roundToInt(),
                    weatherDetailId = it.weatherDetailId,
                )
            }, abbreaviationWeather = weather.abbreaviationWeather.let { abbreaviationWeather ->
                AbbreaviationWeather(
                    maxTemperature = abbreaviationWeather.maxTemperature.roundToInt(),
                    totalPrecipitation = abbreaviationWeather.totalPrecipitation.roundToInt(),
                    minTemperature = abbreaviationWeather.minTemperature.roundToInt(),
                    avgWindSpeed = String.format(Locale.US, "%.1f", abbreaviationWeather.avgWindSpeed).toDouble(),
                    temperature = abbreaviationWeather.temperature.roundToInt(),
                    relativeHumidity = abbreaviationWeather.relativeHumidity.roundToInt(),
                    weatherDetailId = abbreaviationWeather.weatherDetailId,
                )
            }
        )
    }), todayIndex = this.todayIndex
)
