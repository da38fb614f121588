/*
 * Builds a WeatherFollow from the given fields and the current user id, then saves it through the
 * repository. When the login flag is false it uses the anonymous save, and otherwise the regular
 * save. Either way, the repository's Result is returned unchanged.
 */
package com.garderia.weatherdomain.usecase

import com.garderia.common.usecase.GetUserIdUseCase
import com.garderia.common.usecase.LoadFlagLoginUseCase
import com.garderia.weatherdomain.model.SaveWeatherFollowType
import com.garderia.weatherdomain.model.WeatherFollow
import com.garderia.weatherdomain.repository.WeatherRepository
import javax.inject.Inject

class SaveWeatherFollowUseCaseImpl @Inject constructor(
    private val repository: WeatherRepository,
    private val getFlagLoginUseCase: LoadFlagLoginUseCase,
    private val getUserIdUseCase: GetUserIdUseCase,
) : SaveWeatherFollowUseCase {

    override suspend operator fun invoke(
        flagType: SaveWeatherFollowType,
        id: Int?,
        weatherFollowName: String?,
        latitude: Double?,
        longitude: Double?
    ): Result<WeatherFollow> {
        // The user id is read before the login check, so anonymous saves also carry it as
        // farmerId.
        val userId = getUserIdUseCase()

        if (getFlagLoginUseCase().not()) {
            val weatherFollow =
                WeatherFollow(
                    id = id,
                    name = weatherFollowName,
                    farmerId = userId,
                    latitude = latitude,
                    longitude = longitude
                )
            // The flag goes to the repository as the type's name string, so renaming a
            // SaveWeatherFollowType value changes what the repository receives.
            return repository.saveWeatherFollowAnonymous(
                flag = flagType.name,
                data = weatherFollow
            )
        }

        val weatherFollow =
            WeatherFollow(
                id = id,
                name = weatherFollowName,
                farmerId = userId,
                latitude = latitude,
                longitude = longitude
            )
        // Logged-in path: the WeatherFollow is built the same way as in the anonymous branch, and
        // only the repository call differs.
        return repository.saveWeatherFollow(
            flag = flagType.name,
            data = weatherFollow,
        )
    }
}
