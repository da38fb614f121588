package com.garderia.mainpagedomain.mapper

import com.garderia.fielddomain.model.field.FieldCrop
import com.garderia.mainpagedomain.model.DashBoard
import com.garderia.mainpagedomain.model.FieldWeather
import com.garderia.weatherdomain.model.WeatherForecastData

/**
 * FieldCrop 과 날씨 예보, 대시보드 데이터를
 * FieldWeather 로 합하는 mapper
 */
fun FieldCrop.toFieldWeather(
    fieldWeather: WeatherForecastData?,
    dashBoard: DashBoard?,
): FieldWeather {
    // Weather and dashboard may be null and are passed through unchanged, so FieldWeather must
    // accept missing data.
    return FieldWeather(this, fieldWeather, dashBoard)
}
