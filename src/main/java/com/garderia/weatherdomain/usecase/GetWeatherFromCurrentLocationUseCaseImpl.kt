/*
 * Picks the forecast source in order: an already-loaded forecast, then given coordinates, then the
 * device location, then fixed default coordinates, and delegates the fetch to
 * GetWeatherFromLatLngUseCase.
 */
package com.garderia.weatherdomain.usecase

import com.garderia.addressdomain.usecase.GetCurrentLocationUseCase
import com.garderia.weatherdomain.model.WeatherForecastData
import com.google.android.gms.maps.model.LatLng
import javax.inject.Inject
import kotlin.Result

class GetWeatherFromCurrentLocationUseCaseImpl @Inject constructor(
    private val getWeatherFromLatLngUseCase: GetWeatherFromLatLngUseCase,
    private val getCurrentLocationUseCase: GetCurrentLocationUseCase
) : GetWeatherFromCurrentLocationUseCase {
    override suspend operator fun invoke(currentLocation: Pair<Double, Double>?, currentWeather : WeatherForecastData?): Result<WeatherForecastData?> {
        // A supplied forecast skips the location lookup and the fetch entirely.
        if (currentWeather != null) {return Result.success(currentWeather)}
        // The pair is read as (latitude, longitude); the device location is requested only when
        // the pair is null.
        val latLng = currentLocation?.let { LatLng(it.first, it.second) } ?: getCurrentLocationUseCase()
        // Fall back to fixed default coordinates when no location is available
        val latitude = latLng?.latitude ?: 13.736717
        val longitude = latLng?.longitude ?: 100.523186
        return getWeatherFromLatLngUseCase(latitude = latitude, longitude = longitude)
    }
}
