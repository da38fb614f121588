/*
 * Chooses a cap from the login flag and compares the repository's current follow count against it.
 */
package com.garderia.weatherdomain.usecase

import com.garderia.common.usecase.LoadFlagLoginUseCase
import com.garderia.weatherdomain.repository.WeatherRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class CheckIfWeatherFollowIsReachLimitUseCaseImpl @Inject constructor(
    private val repository: WeatherRepository,
    private val getFlagLoginUseCase: LoadFlagLoginUseCase
) : CheckIfWeatherFollowIsReachLimitUseCase {

    companion object {
        const val MAX_WEATHER_FOLLOW_AUTHEN = 10
        const val MAX_WEATHER_FOLLOW_GUEST = 1
    }

    override suspend fun invoke(): Boolean {
        // The check uses >=, so a guest with 1 follow, or a signed-in user with 10, is already at
        // the limit.
        return if (!getFlagLoginUseCase()) {
            // Chưa đăng nhập: tối đa 1
            repository.getWeatherFollowSize().first() >= MAX_WEATHER_FOLLOW_GUEST
        } else {
            // Đã đăng nhập: tối đa 10
            repository.getWeatherFollowSize().first() >= MAX_WEATHER_FOLLOW_AUTHEN
        }
    }
}
