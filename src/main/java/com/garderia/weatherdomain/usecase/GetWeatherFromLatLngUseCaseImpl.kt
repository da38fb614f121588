/*
 * Fetches a forecast for coordinates and, on success, enriches the raw response with weather
 * detail drawn from the master-data repository.
 */
package com.garderia.weatherdomain.usecase

import com.garderia.common.network.AgriFarmDispatchers
import com.garderia.common.network.Dispatcher
import com.garderia.masterdatadomain.repository.MasterDataRepository
import com.garderia.weatherdomain.model.WeatherForecastData
import com.garderia.weatherdomain.repository.WeatherRepository
import com.garderia.weatherdomain.util.toWeatherForecastDataWithWeatherDetail
import javax.inject.Inject
import kotlin.Result
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetWeatherFromLatLngUseCaseImpl @Inject constructor(
    private val repository: WeatherRepository,
    private val masterDataRepository: MasterDataRepository,
    @Dispatcher(dispatcher = AgriFarmDispatchers.IO) private val ioDispatcher: CoroutineDispatcher
) : GetWeatherFromLatLngUseCase {
    override suspend operator fun invoke(latitude : Double, longitude : Double): Result<WeatherForecastData?> {
        // Both the repository fetch and the master-data enrichment run on the IO dispatcher, not
        // on the caller's dispatcher.
        return withContext(ioDispatcher) {
            val result = repository.fetchWeatherFromLatLng(latitude, longitude)
            if (result.isSuccess) {
                // A successful but null response stays null, giving Result.success(null) rather
                // than a failure.
                val data = result.getOrNull()?.toWeatherForecastDataWithWeatherDetail(masterDataRepository)
                Result.success(data)
            } else {
                // A failure is returned as is, keeping its original exception.
                result
            }
        }
    }
}
