/*
 * Builds one followed location's detail by combining its stored follow record, its forecast and an
 * address string. Both flows are read only for their first emission, so the result is a one-time
 * snapshot, and an empty flow counts as null. Today's current-hour weather supplies the
 * temperature, image and background colour.
 */
package com.garderia.weatherdomain.usecase

import com.garderia.addressdomain.usecase.GetAddressStringUseCase
import com.garderia.weatherdomain.mapper.toWeatherFollowDetail
import com.garderia.weatherdomain.model.WeatherFollowDetail
import com.garderia.weatherdomain.repository.WeatherRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull

class GetWeatherFollowByIdUseCaseImpl @Inject constructor(
    private val getWeatherByWeatherFollowIdUseCase: GetWeatherByWeatherFollowIdUseCase,
    private val getAddressStringUseCase: GetAddressStringUseCase,
    private val repository: WeatherRepository
) : GetWeatherFollowByIdUseCase {

    override suspend operator fun invoke(weatherFollowId: Int): WeatherFollowDetail? {
        val weatherFollow =
            repository.getWeatherFollowById(id = weatherFollowId).firstOrNull()

        val weatherForecastData =
            getWeatherByWeatherFollowIdUseCase(weatherFollowId = weatherFollowId).firstOrNull()

        // todayIndex picks today's entry in dateWeatherList; a null anywhere along the chain
        // leaves currentWeather null.
        val currentWeather =
            weatherForecastData?.weatherList?.dateWeatherList?.get(
                weatherForecastData.todayIndex
            )?.currentHourWeather

        // Missing weather becomes 0 and empty strings, so the mapper never receives nulls for
        // these three values.
        val temperature = currentWeather?.temperature ?: 0
        val imageWeather = currentWeather?.weatherDetail?.imageWeather.orEmpty()
        val colorBackground =
            currentWeather?.weatherDetail?.colorBackground.orEmpty()


        // Overwrites the address on the forecast object itself; with no follow record, the lookup
        // still runs with a null id and null coordinates.
        weatherForecastData?.address = getAddressStringUseCase(
            weatherFollow?.addressMasterId,
            weatherFollow?.latitude,
            weatherFollow?.longitude
        )

        // Null when no follow record was found, even if forecast data exists.
        return weatherFollow?.toWeatherFollowDetail(
            temperature = temperature,
            weatherImage = imageWeather,
            weatherBackgroundColor = colorBackground,
            weatherForecastData = weatherForecastData
        )
    }
}
