/*
 * Models the API paths the sync layer recognises and parses raw path strings back into them. Each
 * case's name is its own path text.
 */
package com.garderia.datasyncdomain.model

sealed class Path(val name: String) {
    companion object {
        const val field = "/fields/"
        const val weatherForecast = "/weather-forecast/"
        const val weatherCurrent = "/weather-forecast/current"

        /**
         * Exact matches come first, then prefixes with a trailing number are parsed. For example,
         * "/fields/12" gives Field(12), "/fields/abc" gives FieldList, "/weather-forecast/7" gives
         * WeatherForecast(7), and any unmatched string gives CurrentWeather.
         */
        fun fromString(name: String): Path {
            return if (name == CurrentWeather.name) {
                CurrentWeather
            } else if (name == FieldList.name) {
                FieldList
            } else if (name.startsWith(field)) {
                name.substringAfterLast(field).toIntOrNull()?.let {
                    Field(it)
                } ?: FieldList
            } else if (name.startsWith(weatherForecast)) {
                name.substringAfterLast(weatherForecast).toIntOrNull()?.let {
                    WeatherForecast(it)
                } ?: CurrentWeather
            } else {
                CurrentWeather
            }
        }
    }

    object FieldList : Path(field)
    data class Field(val id: Int) : Path("$field$id")
    data class WeatherForecast(val id: Int) : Path("$weatherForecast$id")
    object CurrentWeather : Path(weatherCurrent)
}
