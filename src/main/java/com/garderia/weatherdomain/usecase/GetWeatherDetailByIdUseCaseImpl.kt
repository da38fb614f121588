/*
 * Forwards the id straight to the master data repository and returns its flow unchanged, with no
 * mapping or null handling.
 */
package com.garderia.weatherdomain.usecase

import com.garderia.masterdatadomain.repository.MasterDataRepository

import javax.inject.Inject

class GetWeatherDetailByIdUseCaseImpl @Inject constructor(
    private val masterDataRepository: MasterDataRepository,
) : GetWeatherDetailByIdUseCase {
    override operator fun invoke(weatherDetailId: Int) =
        masterDataRepository.getWeatherDetailById(weatherDetailId)
}
