/*
 * Builds a WeatherFollow from the given id, the given name and the current user id, then sends it
 * to the repository through one of two patch calls, chosen by the login flag.
 */
package com.garderia.weatherdomain.usecase

import com.garderia.common.usecase.GetUserIdUseCase
import com.garderia.common.usecase.LoadFlagLoginUseCase
import com.garderia.weatherdomain.model.WeatherFollow
import com.garderia.weatherdomain.repository.WeatherRepository

import javax.inject.Inject

class EditWeatherFollowNameUseCaseImpl @Inject constructor(
    private val repository: WeatherRepository,
    private val getFlagLoginUseCase: LoadFlagLoginUseCase,
    private val getUserIdUseCase: GetUserIdUseCase,
) : EditWeatherFollowNameUseCase {
    override suspend operator fun invoke(weatherFollowId: Int, weatherFollowName: String) =
        repository.let {
            val weatherFollow = WeatherFollow(
                id = weatherFollowId,
                name = weatherFollowName,
                farmerId = getUserIdUseCase(),
            )
            // A false login flag selects the anonymous patch. The user id is still read and
            // included in both cases.
            if (!getFlagLoginUseCase()) it.patchWeatherFollowIdAnonymous(weatherFollow)
            else it.patchWeatherFollowId(weatherFollow)
        }
}
