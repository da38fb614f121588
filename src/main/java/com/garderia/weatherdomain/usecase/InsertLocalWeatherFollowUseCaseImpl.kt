/*
 * Saves a forecast and its weather follow to the repository on the IO dispatcher. The forecast is
 * written first, keyed by the follow's id, and the follow is written after it.
 */
package com.garderia.weatherdomain.usecase

import com.garderia.common.network.AgriFarmDispatchers
import com.garderia.common.network.Dispatcher
import com.garderia.weatherdomain.model.WeatherFollow
import com.garderia.weatherdomain.model.WeatherForecastData
import com.garderia.weatherdomain.repository.WeatherRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class InsertLocalWeatherFollowUseCaseImpl @Inject constructor(
    private val repository: WeatherRepository,
    @Dispatcher(dispatcher = AgriFarmDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
) : InsertLocalWeatherFollowUseCase {

    override suspend operator fun invoke(
        weatherForecastData: WeatherForecastData,
        weatherFollow: WeatherFollow
    ) {
        // Both writes run in order inside one withContext block, so the caller resumes only after
        // the follow itself has been stored.
        withContext(ioDispatcher) {
            repository.insertLocalWeather(weatherForecastData, weatherFollow.id)
            repository.insertLocalWeatherFollow(weatherFollow)
        }
    }
}
