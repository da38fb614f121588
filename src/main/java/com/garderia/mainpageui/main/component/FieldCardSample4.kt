/*
 * Builds one FieldCard for a field in FieldStatus.Used that has weather data but no dashBoard
 * argument, so FieldWeather uses its default for that value. All inputs are literals: one
 * DateWeather with the same WeatherDetail as FieldCardSample3, one HourWeather, todayIndex 0 and
 * empty address strings. No clock or Android context is read. onEvent is an empty lambda, so the
 * card's events are discarded.
 */
package com.garderia.mainpageui.main.component

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.garderia.fielddomain.model.field.FieldCrop
import com.garderia.fielddomain.model.field.FieldStatus
import com.garderia.mainpagedomain.model.FieldWeather
import com.garderia.masterdatadomain.model.WeatherDetail
import com.garderia.weatherdomain.model.AbbreaviationWeather
import com.garderia.weatherdomain.model.DateWeather
import com.garderia.weatherdomain.model.HourWeather
import com.garderia.weatherdomain.model.WeatherForecastData
import com.garderia.weatherdomain.model.WeatherList

/**
 * This suppresses lint's suspicious-indentation warning for the irregular indentation below. It
 * does not alter behaviour.
 */
@SuppressLint("SuspiciousIndentation")
@Composable
fun FieldCardSample4() {
    // fieldStatus is FieldStatus.Used with fieldStatusId 3; that id appears only here and in
    // FieldCardSample5. farmerToCompanyId is omitted, so FieldCrop's default applies, and that is
    // the only input in which this sample differs from FieldCardSample5. The forecast gives
    // temperature 28 between a minimum of 25 and a maximum of 30, with humidity 30 and average
    // wind speed 8.5.
    FieldCard(
        modifier = Modifier,
            item = FieldWeather(
                fieldCrop = FieldCrop(
                    id = 1,
                    productName = "productName",
                    fieldStatus = FieldStatus.Used,
                    areaText = "",
                    growthStageName = "ต้นอ่อน",
                    fieldStatusId = 3,
                    fieldStatusName = "fieldStatusName",
                    productAge = 20,
                    isNewField = true,
                    name = "fieldName",
                    address = "address",
                ),
                weather = WeatherForecastData(
                    weatherList = WeatherList(dateWeatherList = listOf(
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
                                    "ฝนตกหนักมาก",
                                    "#1B293D",
                                    "#475467",
                                    "#E0EBF6",
                                    "#CBD6E2",
                                    "#1B293D",
                                    "#475467",
                                    "#446595",
                                    "#82A2C2",
                                    "rainny",
                                    "rain3_background",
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
                    todayIndex = 0, address = ""
                )
            ),
            onEvent = { })

}
