/*
 * Lists the outcomes that FieldWeather.checkFieldWeatherActionType can return.
 */
package com.garderia.mainpagedomain.model

enum class FieldWeatherActionType {
    ACTIVITY, EMPTY, RE_CROP, CLOSED_FIELD
}
