/*
 * Maps the repository's forecast flow for a field crop through a conversion that reads master
 * data, passing null emissions through unchanged.
 */
package com.garderia.weatherdomain.usecase

import com.garderia.masterdatadomain.repository.MasterDataRepository
import com.garderia.weatherdomain.repository.WeatherRepository
import com.garderia.weatherdomain.util.toWeatherForecastDataWithAllWeatherDetail

import javax.inject.Inject

import kotlinx.coroutines.flow.map

class GetWeatherByFieldCropIdUseCaseImpl @Inject constructor(
    private val repository: WeatherRepository,
    private val masterDataRepository: MasterDataRepository,
) : GetWeatherByFieldCropIdUseCase {
    /**
     * Building the flow needs no coroutine, and the conversion runs only as the flow is collected.
     */
    override operator fun invoke(fieldCropId: Int) =
        repository.getWeatherByFieldCropId(fieldCropId).map {
            it?.toWeatherForecastDataWithAllWeatherDetail(masterDataRepository)
        }
}
