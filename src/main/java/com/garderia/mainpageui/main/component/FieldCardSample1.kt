/*
 * Builds one FieldCard from a FieldWeather made entirely of literals and passes an empty onEvent
 * lambda, so any event the card raises is dropped. The FieldWeather holds a FieldCrop and a
 * WeatherForecastData with one DateWeather, which in turn holds one HourWeather. No dashBoard
 * argument is given, so FieldWeather falls back to its declared default for it. ThreeTenABP is
 * initialised with the current Android context before FieldCard is composed.
 */
package com.garderia.mainpageui.main.component

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.garderia.fielddomain.model.field.FieldCrop
import com.garderia.mainpagedomain.model.FieldWeather
import com.garderia.masterdatadomain.model.WeatherDetail
import com.garderia.weatherdomain.model.AbbreaviationWeather
import com.garderia.weatherdomain.model.DateWeather
import com.garderia.weatherdomain.model.HourWeather
import com.garderia.weatherdomain.model.WeatherForecastData
import com.garderia.weatherdomain.model.WeatherList
import com.jakewharton.threetenabp.AndroidThreeTen

/**
 * This silences lint's suspicious-indentation check, which the unevenly indented argument lists
 * below would trigger. It has no effect at runtime.
 */
@SuppressLint("SuspiciousIndentation")
@Composable
fun FieldCardSample1() {
    // This loads the time-zone data for the org.threeten.bp backport using the context of the
    // current composition. Because it sits in the composable body, it runs again every time this
    // function recomposes.
    AndroidThreeTen.init(LocalContext.current)

    // FieldCrop leaves out fieldStatus, fieldStatusId, fieldStatusName and farmerToCompanyId, so
    // those take FieldCrop's defaults. The name is one word repeated nine times, giving a long
    // string. areaText and WeatherForecastData's address are empty. WeatherDetail is passed
    // positionally with an id, a Thai description, a run of hex strings, the keys "sunny" and
    // "sunny_background", and audit fields.
    FieldCard(
        modifier = Modifier,
            item = FieldWeather(
                fieldCrop = FieldCrop(
                    id = 1,
                    name = "fieldNamefieldNamefieldNamefieldNamefieldNamefieldNamefieldNamefieldNamefieldName",
                    productName = "productName",
                    areaText = "",
                    growthStageName = "ต้นอ่อน",
                    productAge = 20,
                    isNewField = true,
                    address = "address",
                    ),
                weather = WeatherForecastData(weatherList = WeatherList(
                    dateWeatherList = listOf(
                        DateWeather(date = "อังคาร, 4 ก.ค. 2566",
                            abbreaviationWeather = AbbreaviationWeather(
                                relativeHumidity = 30,
                                totalPrecipitation = 45,
                                minTemperature = 25,
                                avgWindSpeed = 8.5,
                                temperature = 28,
                                maxTemperature = 30,
                                weatherDetail = WeatherDetail(
                                    1,
                                    "ท้องฟ้าปลอดโปร่ง",
                                    "#197197",
                                    "#67C6EE",
                                    "#E9FCFF",
                                    "#DDF5FF",
                                    "#2CB3EE",
                                    "#67C6EE",
                                    "#29C6E7",
                                    "#8BE6F9",
                                    "sunny",
                                    "sunny_background",
                                    "#2CB3EE",
                                    "#2CB3EE",
                                    "2CB3EE",
                                    "createBy",
                                    "createdDate",
                                    "updatedDate",
                                    false,
                                    )
                                ),
                            hourWeatherList = listOf(
                                HourWeather(24, 1, 7.69, 30, 24, "17.00", 30)
                            )
                            )
                        ),
                ),
                todayIndex = 0, address = "")),
        onEvent = {})

}
