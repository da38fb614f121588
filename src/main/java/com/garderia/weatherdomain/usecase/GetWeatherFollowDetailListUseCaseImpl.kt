/*
 * Builds the list of followed-location weather summaries from the repository's follow list. For
 * each follow, processWeatherFollow reads the first forecast emission and picks today's
 * current-hour weather. It then attaches an address from getAddress, which tries the formatted
 * address master record first, then reverse geocoding of the follow's coordinates, then an empty
 * string.
 */
package com.garderia.weatherdomain.usecase

import com.garderia.addressdomain.model.GeoCodingType
import com.garderia.addressdomain.usecase.FormatAddressUseCase
import com.garderia.addressdomain.usecase.GetAddressFromLatLngUseCase
import com.garderia.addressdomain.usecase.GetAddressMasterFromIdUseCase
import com.garderia.masterdatadomain.repository.MasterDataRepository
import com.garderia.weatherdomain.mapper.toWeatherFollowDetail
import com.garderia.weatherdomain.model.WeatherFollow
import com.garderia.weatherdomain.model.WeatherFollowDetail
import com.garderia.weatherdomain.repository.WeatherRepository
import com.garderia.weatherdomain.util.toWeatherForecastDataWithAllWeatherDetail

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

class GetWeatherFollowDetailListUseCaseImpl @Inject constructor(
    private val repository: WeatherRepository,
    private val getAddressFromLatLngUseCase: GetAddressFromLatLngUseCase,
    private val masterDataRepository: MasterDataRepository,
    private val getAddressMasterFromIdUseCase: GetAddressMasterFromIdUseCase,
    private val formatAddressUseCase: FormatAddressUseCase,
) : GetWeatherFollowDetailListUseCase {
    /**
     * Every new follow list from the repository is re-emitted as details. Follows are processed
     * one after another inside the suspending map, so one slow forecast or address lookup delays
     * the whole list.
     */
    override fun invoke(): Flow<List<WeatherFollowDetail>> {
        return repository.getWeatherFollowList()
            .map { list ->
                list.map {
                    it.let { follow ->
                        processWeatherFollow(follow)
                    }
                }
            }
    }

    private suspend fun processWeatherFollow(weatherFollow: WeatherFollow): WeatherFollowDetail {
        // The id must be non-null or this throws. Only the first forecast emission is used, so an
        // empty flow or a null value leaves weatherForecastData null.
        val weatherForecastData = repository.getWeatherByWeatherFollowId(weatherFollow.id!!)
            .map {
                it?.toWeatherForecastDataWithAllWeatherDetail(masterDataRepository)
            }
            .firstOrNull()
        val currentHourWeather = weatherForecastData?.weatherList?.dateWeatherList
            ?.get(weatherForecastData.todayIndex)?.currentHourWeather

        // Without a forecast or current-hour entry, the detail gets temperature 0 and empty image
        // and background strings.
        val temperature = currentHourWeather?.temperature ?: 0
        val imageWeather = currentHourWeather?.weatherDetail?.imageWeather ?: ""
        val colorBackground = currentHourWeather?.weatherDetail?.colorBackground ?: ""

        // Set before mapping so the detail carries the address. When there is no forecast, both
        // the lookup and the assignment are skipped.
        weatherForecastData?.address = getAddress(
            weatherFollow.addressMasterId,
            weatherFollow.latitude,
            weatherFollow.longitude
        )

        return weatherFollow.toWeatherFollowDetail(
            temperature,
            imageWeather,
            colorBackground,
            weatherForecastData,
        )
    }

    // Prefers the formatted master address; falls back to reverse geocoding the coordinates.
    private suspend fun getAddress(
        addressMasterId: Int? = null,
        latitude: Double? = null,
        longitude: Double? = null
    ): String {
        // Ids of zero or below count as absent, so id 0 goes straight to reverse geocoding.
        val id: Int? = addressMasterId?.takeIf { it > 0 }
        val subDistrict = id?.run {
            getAddressMasterFromIdUseCase(this).firstOrNull()
        }

        subDistrict?.let {
            // A null formatted result still falls back to the coordinates, then to an empty
            // string.
            return formatAddressUseCase(
                province = it.province ?: "",
                district = it.district ?: "",
                subDistrict = it.subDistrict ?: ""
            ) ?: getAddressFromLatLng(latitude, longitude) ?: ""
        }
        return getAddressFromLatLng(latitude, longitude) ?: ""
    }

    private suspend fun getAddressFromLatLng(
        latitude: Double? = null,
        longitude: Double? = null
    ): String? {

        // Reverse geocoding needs both coordinates; if either is null, the caller gets null.
        return if (latitude != null && longitude != null) {
            getAddressFromLatLngUseCase(latitude, longitude, GeoCodingType.Android)
        } else {
            null
        }
    }

}
