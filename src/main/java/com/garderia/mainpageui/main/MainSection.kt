package com.garderia.mainpageui.main

import com.garderia.mainpagedomain.model.FieldWeather
import com.garderia.weatherdomain.model.DateWeather

/**
 * A place and moment a weather section is shown for; the texts are already formatted for display.
 */
data class AgriDate(
    val locationName: String,
    val dayName: String,
    val date: String,
    val time: String,
    val description: String,
)

/**
 * The sections the main page lists below its header, in the order they are given.
 */
sealed class MainSection {
    data class FieldSummarySection(val fieldList: List<FieldWeather>) : MainSection()
    data class CurrentWeatherSection(val dateWeather: DateWeather) : MainSection()
    data class TimeWeatherSection(val agriDate: AgriDate, val dateWeather: DateWeather) : MainSection()
}
