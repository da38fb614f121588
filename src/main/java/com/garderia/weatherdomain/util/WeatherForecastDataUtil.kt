/*
 * Fills a weather forecast with weather detail records from the master data repository, looked up
 * by id for each day's abbreviated weather and for each hour. The two public entry points copy the
 * forecast and resolve all days concurrently. They return null when the forecast or its weather
 * list is null. The two day-level helpers currently have identical bodies.
 */
package com.garderia.weatherdomain.util

import com.garderia.masterdatadomain.repository.MasterDataRepository
import com.garderia.weatherdomain.model.DateWeather
import com.garderia.weatherdomain.model.HourWeather
import com.garderia.weatherdomain.model.WeatherForecastData
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first

suspend fun WeatherForecastData?.toWeatherForecastDataWithWeatherDetail(
    masterDataRepository: MasterDataRepository,
): WeatherForecastData? {
    // coroutineScope returns only after every async child finishes; if any lookup throws, the
    // remaining days are cancelled and the exception reaches the caller.
    return coroutineScope {
        this@toWeatherForecastDataWithWeatherDetail?.run {
            weatherList?.let { weatherList ->
                copy(
                    weatherList = weatherList.copy(
                        dateWeatherList = weatherList.dateWeatherList.map {
                            // One coroutine per day lets the days resolve in parallel, and
                            // awaitAll returns the results in the original day order.
                            async {
                                it.toDateWeather(masterDataRepository)
                            }
                        }.awaitAll(),
                    ),
                )
            }
        }
    }
}

suspend fun WeatherForecastData?.toWeatherForecastDataWithAllWeatherDetail(
    masterDataRepository: MasterDataRepository,
): WeatherForecastData? {
    return coroutineScope {
        this@toWeatherForecastDataWithAllWeatherDetail?.run {
            weatherList?.let { weatherList ->
                copy(
                    weatherList = weatherList.copy(
                        dateWeatherList = weatherList.dateWeatherList.map {
                            async {
                                it.toDateWeatherWithAllWeatherDetail(masterDataRepository)
                            }
                        }.awaitAll(),
                    ),
                )
            }
        }
    }
}

private suspend fun DateWeather.toDateWeather(
    masterDataRepository: MasterDataRepository,
): DateWeather {
    // weatherDetailId must be non-null here and in each hour, or the !! throws a
    // NullPointerException; the hours of one day are resolved one after another.
    return copy(
        abbreaviationWeather = abbreaviationWeather.copy(
            weatherDetail = masterDataRepository.getWeatherDetailById(
                abbreaviationWeather.weatherDetailId!!,
            ).first(),
        ),
        hourWeatherList = hourWeatherList.map { it.toHourWeather(masterDataRepository) }
    )
}

private suspend fun DateWeather.toDateWeatherWithAllWeatherDetail(
    masterDataRepository: MasterDataRepository,
): DateWeather {
    return copy(
        abbreaviationWeather = abbreaviationWeather.copy(
            weatherDetail = masterDataRepository.getWeatherDetailById(
                abbreaviationWeather.weatherDetailId!!,
            ).first(),
        ),
        hourWeatherList = hourWeatherList.map { it.toHourWeather(masterDataRepository) }
    )
}

private suspend fun HourWeather.toHourWeather(
    masterDataRepository: MasterDataRepository,
): HourWeather =
    copy(
        weatherDetail = masterDataRepository.getWeatherDetailById(weatherDetailId!!)
            .first(),
    )
