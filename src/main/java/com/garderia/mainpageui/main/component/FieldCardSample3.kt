/*
 * Builds one FieldCard for a field in FieldStatus.Empty together with a DashBoard. The dashboard
 * values are the same as in FieldCardSample2, while the weather payload uses a different
 * WeatherDetail. Every value is a literal except bestDate and answerDate, which read the UTC clock
 * each time the function runs. The forecast still has one DateWeather with one HourWeather and
 * todayIndex 0. The empty onEvent lambda ignores every event the card sends.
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
 * This suppresses lint's suspicious-indentation check for the misaligned argument lists in this
 * function. It has no runtime effect.
 */
@SuppressLint("SuspiciousIndentation")
@Composable
fun FieldCardSample3() {
    // Compared with FieldCardSample2, exactly three inputs change. First, fieldStatus is
    // FieldStatus.Empty. Second, farmerToCompanyId is omitted and falls back to FieldCrop's
    // default. Third, WeatherDetail carries a different Thai description, a different run of hex
    // strings, and the keys "rainny" and "rain3_background". fieldStatusId stays 1, as in the New
    // sample, so here the enum and the numeric status id are set independently of each other. The
    // numbers in AbbreaviationWeather and HourWeather match every other sample, so only the detail
    // record sets this forecast apart.
    FieldCard(
        modifier = Modifier,
            item = FieldWeather(
                fieldCrop = FieldCrop(
                    id = 1,
                    productName = "productName",
                    fieldStatus = FieldStatus.Empty,
                    areaText = "",
                    growthStageName = "ต้นอ่อน",
                    fieldStatusId = 1,
                    fieldStatusName = "fieldStatusName",
                    productAge = 20,
                    isNewField = true,
                    name = "fieldName",
                    address = "address",
                ),
                weather = WeatherForecastData(weatherList=WeatherList( dateWeatherList = listOf(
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
                todayIndex = 0, address = "",
            ),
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
            onEvent = {  })

}
