/*
 * Answers whether a followed location already exists at given coordinates.
 */
package com.garderia.weatherdomain.usecase

interface CheckExistingWeatherFollowUseCase {
    suspend operator fun invoke(latitude: Double, longitude: Double): Boolean
}
