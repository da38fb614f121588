/*
 * Reports whether the followed-location count has reached the current user's cap.
 */
package com.garderia.weatherdomain.usecase

interface CheckIfWeatherFollowIsReachLimitUseCase {
    suspend operator fun invoke(): Boolean
}
