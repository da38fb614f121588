/*
 * A sealed, parcelable hierarchy of entries that can be displayed for weather, each holding a
 * name, address, coordinates and an optional forecast. Each of the four variants overrides all
 * five base properties and forwards the same values to the base constructor, so code holding a
 * `WeatherDisplayType` reads the variant's values directly.
 */
package com.garderia.weatherdomain.model.weatherheader

import android.os.Parcel
import android.os.Parcelable
import com.garderia.common.util.UiText
import com.garderia.weatherdomain.model.WeatherForecastData
import kotlinx.parcelize.Parcelize

/**
 * The defaults here only apply to the base constructor call; variants always pass their own
 * values.
 */
sealed class WeatherDisplayType(open val name: UiText = UiText.DynamicString(""),
                                open val address: String = "",
                                open val latitude: Double = 0.0,
                                open val longitude: Double = 0.0,
                                open val weatherForeCast: WeatherForecastData? = null) : Parcelable {
    @Parcelize
    data class CurrentLocation(
        override val name: UiText = UiText.DynamicString(""),
        override val address: String = "",
        override val weatherForeCast: WeatherForecastData? = null,
        override val latitude: Double = 0.0,
        override val longitude: Double = 0.0) : WeatherDisplayType(name, address, latitude, longitude, weatherForeCast)

    /**
     * `id` has no default, so every followed entry must be created with one.
     */
    @Parcelize
    data class FollowedWeather(
        override val name: UiText = UiText.DynamicString(""),
        override val address: String = "",
        override val weatherForeCast: WeatherForecastData? = null,
        override val latitude: Double = 0.0,
        override val longitude: Double = 0.0,
        val id: Int,
        val image: String = ""
    ) :
        WeatherDisplayType(name, address, latitude, longitude, weatherForeCast)

    /**
     * Carries no extra fields, so callers tell it apart from `CurrentLocation` only by its type.
     */
    @Parcelize
    data class AddWeather(
        override val name: UiText = UiText.DynamicString(""),
        override val address: String = "",
        override val weatherForeCast: WeatherForecastData? = null,
        override val latitude: Double = 0.0,
        override val longitude: Double = 0.0) :
        WeatherDisplayType(name, address, latitude, longitude, weatherForeCast)

    /**
     * Adds two image strings and a product-and-age text, all empty by default.
     */
    @Parcelize
    data class Field(
        override val name: UiText = UiText.DynamicString(""),
        override val address: String = "",
        override val weatherForeCast: WeatherForecastData? = null,
        override val latitude: Double = 0.0,
        override val longitude: Double = 0.0,
        val image: String = "",
        val productImage: String = "",
        val fieldProductAndAge: UiText = UiText.DynamicString(""),
        ) :
        WeatherDisplayType(name, address, latitude, longitude, weatherForeCast)
}
