/*
 * Builds fixed preview values in layers: one weather detail feeds a single day's weather, that day
 * is wrapped in a one-day forecast, and every sample field carries that same forecast. Two field
 * lists cover different card cases: a single in-use field with an overlong name, and three fields
 * whose status and extra data differ. A helper also builds a master-data activity with zeroed
 * defaults.
 */
package com.garderia.mainpageui.main.component

import com.garderia.activitydomain.model.ActivityStatus
import com.garderia.fielddomain.model.field.FieldCrop
import com.garderia.fielddomain.model.field.FieldStatus
import com.garderia.mainpagedomain.model.DashBoard
import com.garderia.mainpagedomain.model.FieldWeather
import com.garderia.masterdatadomain.model.WeatherDetail
import com.garderia.weatherdomain.model.AbbreaviationWeather
import com.garderia.weatherdomain.model.DateWeather
import com.garderia.weatherdomain.model.HourWeather
import com.garderia.weatherdomain.model.WeatherForecastData
import com.garderia.weatherdomain.model.WeatherList

/**
 * Sample data for the field card previews: one day of clear weather and fields in each status.
 */
internal val previewWeatherDetail = WeatherDetail(
    1, "ท้องฟ้าปลอดโปร่ง", "#197197", "#67C6EE", "#E9FCFF", "#DDF5FF", "#2CB3EE", "#67C6EE",
    "#29C6E7", "#8BE6F9", "sunny", "sunny_background", "#2CB3EE", "#2CB3EE", "#2CB3EE",
    "createBy", "createdDate", "updatedDate", false,
)

/**
 * The day summary and its only hourly entry both point at previewWeatherDetail, so editing that
 * one detail changes both alike.
 */
internal val previewDateWeather = DateWeather(
    date = "อังคาร, 4 ก.ค. 2566",
    abbreaviationWeather = AbbreaviationWeather(
        maxTemperature = 30,
        totalPrecipitation = 45,
        minTemperature = 25,
        avgWindSpeed = 8.5,
        temperature = 28,
        weatherDetailId = 1,
        weatherDetail = previewWeatherDetail,
    ),
    hourWeatherList = listOf(
        HourWeather(28, 30, 7.69, 30, 24, "17.00", 70, true, 1, previewWeatherDetail)
    ),
)

/**
 * todayIndex = 0 selects the first and only day of dateWeatherList; any larger index would point
 * past this one-element list.
 */
internal val previewWeatherForecast = WeatherForecastData(
    weatherList = WeatherList(dateWeatherList = listOf(previewDateWeather)),
    todayIndex = 0,
    address = "address",
)

/**
 * One in-use field whose name repeats the same word seven times, giving a card name far longer
 * than usual.
 */
val testMyFieldWeatherPreview1: List<FieldWeather> = listOf(
    FieldWeather(
        fieldCrop = FieldCrop(
            id = 1,
            name = "fieldNamefieldNamefieldNamefieldNamefieldNamefieldNamefieldName",
            productName = "productName",
            productAge = 20,
            fieldStatus = FieldStatus.Using,
            address = "address",
        ),
        weather = previewWeatherForecast,
    )
)

/**
 * Ids 2 to 4 differ from the single-field list's id 1. Only the empty field omits product name and
 * age. Only id 3 has a dashboard, with status Current and a fieldCropId of 3 that matches its crop
 * id. Only id 4 sets farmerToCompanyId.
 */
val testMyFieldWeatherPreview2: List<FieldWeather> = listOf(
    FieldWeather(
        fieldCrop = FieldCrop(id = 2, name = "แปลงว่าง", fieldStatus = FieldStatus.Empty, address = "address"),
        weather = previewWeatherForecast,
    ),
    FieldWeather(
        fieldCrop = FieldCrop(
            id = 3,
            name = "แปลงข้าว",
            productName = "ข้าว",
            productAge = 45,
            fieldStatus = FieldStatus.Using,
            address = "address",
        ),
        weather = previewWeatherForecast,
        dashBoard = DashBoard(status = ActivityStatus.Current, fieldCropId = 3, answer = emptyList(), delayDateCount = 0, index = 0),
    ),
    FieldWeather(
        fieldCrop = FieldCrop(
            id = 4,
            name = "แปลงข้าวโพด",
            productName = "ข้าวโพด",
            productAge = 60,
            fieldStatus = FieldStatus.Using,
            farmerToCompanyId = "1",
            address = "address",
        ),
        weather = previewWeatherForecast,
    ),
)

/**
 * An activity for previews: only what a card shows is given, the master-data fields are zero.
 */
internal fun previewActivity(
    id: Int = 1,
    titleDisplay: String = "",
    image: String = "",
    subTitle: String = "",
): com.garderia.masterdatadomain.model.Activity = com.garderia.masterdatadomain.model.Activity(
    id = id,
    activityFilterId = 0,
    title = titleDisplay,
    subTitle = subTitle,
    titleDisplay = titleDisplay,
    image = image,
    isRequire = false,
    subProductId = 0,
    index = 0,
    bestDay = 0,
    dayMin = 0,
    dayMax = 0,
    productBehaviorId = 0,
)
