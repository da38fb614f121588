/*
 * Builds one FieldCard from a literal FieldWeather whose FieldCrop is in FieldStatus.New and which
 * also carries a DashBoard built around a single Activity. The weather part is the same payload as
 * FieldCardSample1, with one DateWeather holding one HourWeather and todayIndex 0. The dashboard's
 * bestDate and answerDate are read from the system clock in UTC, so they are the only values not
 * fixed in code, and each recomposition yields new timestamps. onEvent is an empty lambda, so the
 * card's events go nowhere.
 */
package com.garderia.mainpageui.main.component

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.garderia.activitydomain.model.ActivityStatus
import com.garderia.fielddomain.model.field.FieldCrop
import com.garderia.fielddomain.model.field.FieldStatus
import com.garderia.mainpagedomain.model.AnswerDashBoard
import com.garderia.mainpagedomain.model.DashBoard
import com.garderia.mainpagedomain.model.FieldWeather
import com.garderia.masterdatadomain.model.Activity
import com.garderia.masterdatadomain.model.WeatherDetail
import com.garderia.weatherdomain.model.AbbreaviationWeather
import com.garderia.weatherdomain.model.DateWeather
import com.garderia.weatherdomain.model.HourWeather
import com.garderia.weatherdomain.model.WeatherForecastData
import com.garderia.weatherdomain.model.WeatherList
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime

/**
 * This silences lint's suspicious-indentation warning caused by the irregular indentation of the
 * arguments. It does not change what the composable does.
 */
@SuppressLint("SuspiciousIndentation")
@Composable
fun FieldCardSample2() {

    // FieldCrop sets FieldStatus.New with fieldStatusId 1 and fills farmerToCompanyId, which
    // FieldCardSample1 leaves to its default. The DashBoard uses ActivityStatus.Ignore,
    // delayDateCount 1 and index 1, and its fieldCropId of 1 matches the crop's id. bestDate and
    // answerDate come from two separate ZonedDateTime.now(ZoneOffset.UTC) calls, so they can
    // differ by the time between those calls. Activity is built from thirteen positional
    // arguments. The answer list holds one AnswerDashBoard with a single answer string and a
    // single number.
    FieldCard(modifier = Modifier,
            item = FieldWeather(
                fieldCrop = FieldCrop(
                    id = 1,
                    productName = "productName",
                    fieldStatus = FieldStatus.New,
                    areaText = "",
                    growthStageName = "ต้นอ่อน",
                    fieldStatusId = 1,
                    fieldStatusName = "fieldStatusName",
                    productAge = 20,
                    isNewField = true,
                    name = "fieldName",
                    farmerToCompanyId = "farmerToCompanyId",
                    address = "address",
                ),
                weather = WeatherForecastData(weatherList
                = WeatherList(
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
                todayIndex = 0, address = ""),
                dashBoard = DashBoard(
                    activity = Activity(1, 1, "title", "subTitle", "titleDisplay", "", false, 1, 0, 1, 1, 1, 1),
                    status = ActivityStatus.Ignore,
                    bestDate = ZonedDateTime.now(ZoneOffset.UTC),
                    answerDate = ZonedDateTime.now(ZoneOffset.UTC),
                    answer = listOf(
                        AnswerDashBoard(listOf("answer"), listOf(1), 1, "hash", 1, "questionTitle")
                    ),
                    delayDateCount = 1,
                    fieldCropId = 1,
                    index = 1,
                )
            ),
            onEvent = {
                
            })

}
