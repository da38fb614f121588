/*
 * Holds one followed location's details, with every field nullable and defaulting to null, and its
 * forecast nested as WeatherForecastData.
 */
package com.garderia.weatherdomain.model

data class WeatherFollowDetail(
    val id:Int? = null,
    val name:String? = null,
    val farmerId:String? = null,
    val latitude:Double? = null,
    val longitude:Double? = null,
    val temperature:Int? = null,
    val weatherImage:String? = null,
    val weatherBackgroundColor:String? = null,
    val weatherForecastData: WeatherForecastData? = null,
)
