/*
 * Passes the repository's follow-list Flow straight through with no mapping, filtering or
 * dispatcher change, so collectors see exactly what the repository emits.
 */
package com.garderia.weatherdomain.usecase

import com.garderia.weatherdomain.model.WeatherFollow
import com.garderia.weatherdomain.repository.WeatherRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetWeatherFollowListUseCaseImpl @Inject constructor(
    private val repository: WeatherRepository
) : GetWeatherFollowListUseCase {

    override operator fun invoke(): Flow<List<WeatherFollow>> {
        return repository.getWeatherFollowList()
    }
}
