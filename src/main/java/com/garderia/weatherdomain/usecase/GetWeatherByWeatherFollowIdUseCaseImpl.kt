/*
 * Maps the repository's forecast flow for a weather follow id through a master-data conversion
 * that differs from the field-crop one, and keeps null emissions null.
 */
package com.garderia.weatherdomain.usecase

import com.garderia.masterdatadomain.repository.MasterDataRepository
import com.garderia.weatherdomain.repository.WeatherRepository
import com.garderia.weatherdomain.util.toWeatherForecastDataWithWeatherDetail

import javax.inject.Inject

import kotlinx.coroutines.flow.map

class GetWeatherByWeatherFollowIdUseCaseImpl @Inject constructor(
    private val repository: WeatherRepository,
    private val masterDataRepository: MasterDataRepository,
) : GetWeatherByWeatherFollowIdUseCase {
    override suspend operator fun invoke(weatherFollowId: Int) =
        repository.getWeatherByWeatherFollowId(weatherFollowId).map {
            // Each emission is converted when the flow is collected, so master data is read at
            // that point rather than at this call.
            it?.toWeatherForecastDataWithWeatherDetail(masterDataRepository)
        }
}
