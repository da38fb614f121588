/*
 * Five design-time previews each build one sample FieldWeather by hand and render
 * DashboardScreenContent with it as the idle state and the bottom sheet open. Each preview builds
 * the weather data from the inside out. WeatherDetail goes into AbbreaviationWeather, which joins
 * one HourWeather to form a DateWeather, and that is wrapped in WeatherList and then
 * WeatherForecastData. The previews share no state. Each repeats the whole chain, and they differ
 * only in the FieldCrop's fieldStatus and geoLatitude. Any change to one of these model
 * constructors must therefore be made in all five functions.
 */
package com.garderia.mainpageui.dashboard

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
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
 * All five previews use the same settings: a white background given as an ARGB long with alpha
 * first, the Pixel 6 device spec and the system UI. This keeps the renderings comparable side by
 * side, so they differ only in their names and data.
 */
@Preview(
    name = "Dashboard Screen With OfficerUsingField BottomSheet",
    showBackground = true,
    backgroundColor = 0xFFFFFFFF,
    device = "id:pixel_6",
    showSystemUi = true
)
/**
 * Preview functions take no parameters, so all sample data is created in the body on every
 * composition. Nothing is remembered across recompositions, and that costs nothing here because
 * every value is a constant.
 */
@Composable
fun DashboardScreenWithOfficerUsingFieldBottomSheetPreview() {
    // This is the Using case with a non-null geoLatitude. The value passed is a text label, not a
    // numeric coordinate.
    val cropFieldOfficerUsingField = FieldCrop(
        id = 1,
        name = "name",
        fieldStatus = FieldStatus.Using,
        productName = "productName",
        productImageUrl = "",
        growthStageName = "ต้นอ่อน",
        productAge = 20,
        isNewField = true,
        address = "address",
        farmerToCompanyId = "OfficerUsingField",
    )

    // Every argument is named, so order does not matter here. The same WeatherDetail values are
    // copied unchanged into all five previews, and isAlert is false in each.
    val weatherDetail = WeatherDetail(
        id = 1, name = "ฝนตกหนักมาก", colorForeground = "#1B293D", colorBackground = "#475467",
        colorStartLightBackgroundGradient = "#E0EBF6", colorEndLightBackgroundGradient = "#CBD6E2", colorStartWeatherGradient = "#1B293D",
        colorEndWeatherGradient = "#475467", colorIconWeather = "#446595", colorIconBackground = "#82A2C2",
        imageWeather = "rainny", imageWeatherBackground = "rain3_background", colorStartWeatherTodayBackgroundGradient = "#2CB3EE",
        colorEndWeatherTodayBackgroundGradient = "#2CB3EE", colorTextFieldWeatherCard = "2CB3EE", createBy = "createBy",
        createdDate = "createdDate", updatedDate = "updatedDate",
        deleted = false
    )

    // The temperature and rain fields take Int while maxWindM takes Double. Changing one of these
    // types in the model means editing these literals in every preview.
    val abbreviationWeather = AbbreaviationWeather(
        minTemperature = 30,
        maxTemperature = 45,
        temperature = 25,
        avgWindSpeed = 8.5,
        totalPrecipitation = 28,
        relativeHumidity = 30,
        weatherDetail = weatherDetail
    )

    // The date is display text that is passed straight into DateWeather. Nothing in this file
    // parses or formats it.
    val date = "อังคาร, 4 ก.ค. 2566"
    // The forecast list holds exactly one HourWeather, so each preview shows a single-day,
    // single-hour forecast.
    val dateWeather = DateWeather(
        date = date,
        abbreaviationWeather = abbreviationWeather,
        hourWeatherList = listOf(
            HourWeather(
                temperature = 24, totalPrecipitation = 1, windSpeed = 7.69, maxTemperature = 30,
                minTemperature = 24, hour = "17.00", relativeHumidity = 30
            )
        )
    )

    // The last two arguments are positional and bind by the constructor's parameter order after
    // ForecatCast. Reordering those parameters in WeatherForecastData would silently change which
    // fields receive 0 and "" in all five previews.
    val data = WeatherForecastData(
        weatherList = WeatherList(
            dateWeatherList = listOf(
                dateWeather
            )
        ),
        0,
        ""
    )
    // This pairing of crop and forecast is the only data that DashboardState receives.
    val fieldWeatherOfficerUsingField = FieldWeather(
        fieldCrop = cropFieldOfficerUsingField,
        weather = data
    )

    // Only idle and isShowBottomSheet are set, so every other DashboardState property keeps its
    // default. onEvent is an empty lambda, so any interaction in an interactive preview does
    // nothing.
    DashboardScreenContent(
        state = DashboardState(
            fieldWeather = fieldWeatherOfficerUsingField,
            visibleFieldBottomSheet = true,
        ),
        onEvent = {},
    )
}

@Preview(
    name = "Dashboard Screen With Farmer NewField BottomSheet",
    showBackground = true,
    backgroundColor = 0xFFFFFFFF,
    device = "id:pixel_6",
    showSystemUi = true
)
@Composable
fun DashboardScreenWithFarmerNewFieldBottomSheetPreview() {
    // This is the New case with geoLatitude null. The null is a real state that the screen must
    // render, unlike the label strings passed in the other previews.
    val cropFarmerNewField = FieldCrop(
        id = 1,
        name = "name",
        fieldStatus = FieldStatus.New,
        productName = "productName",
        productImageUrl = "",
        growthStageName = "ต้นอ่อน",
        productAge = 20,
        isNewField = true,
        address = "address",
        farmerToCompanyId = null,
    )

    val weatherDetail = WeatherDetail(
        id = 1, name = "ฝนตกหนักมาก", colorForeground = "#1B293D", colorBackground = "#475467",
        colorStartLightBackgroundGradient = "#E0EBF6", colorEndLightBackgroundGradient = "#CBD6E2", colorStartWeatherGradient = "#1B293D",
        colorEndWeatherGradient = "#475467", colorIconWeather = "#446595", colorIconBackground = "#82A2C2",
        imageWeather = "rainny", imageWeatherBackground = "rain3_background", colorStartWeatherTodayBackgroundGradient = "#2CB3EE",
        colorEndWeatherTodayBackgroundGradient = "#2CB3EE", colorTextFieldWeatherCard = "2CB3EE", createBy = "createBy",
        createdDate = "createdDate", updatedDate = "updatedDate",
        deleted = false
    )

    val abbreviationWeather = AbbreaviationWeather(
        minTemperature = 30,
        maxTemperature = 45,
        temperature = 25,
        avgWindSpeed = 8.5,
        totalPrecipitation = 28,
        relativeHumidity = 30,
        weatherDetail = weatherDetail
    )

    val date = "อังคาร, 4 ก.ค. 2566"
    // This DateWeather is identical to the one in the first preview. Only the crop above changes
    // the rendered result.
    val dateWeather = DateWeather(
        date = date,
        abbreaviationWeather = abbreviationWeather,
        hourWeatherList = listOf(
            HourWeather(
                temperature = 24, totalPrecipitation = 1, windSpeed = 7.69, maxTemperature = 30,
                minTemperature = 24, hour = "17.00", relativeHumidity = 30
            )
        )
    )

    val data = WeatherForecastData(
        weatherList = WeatherList(
            dateWeatherList = listOf(
                dateWeather
            )
        ),
        0,
        ""
    )
    val fieldWeatherFarmerNewField = FieldWeather(
        fieldCrop = cropFarmerNewField,
        weather = data
    )

    // The state has the same shape as in the first preview, so any visual difference comes from
    // the crop's status and geoLatitude alone.
    DashboardScreenContent(
        state = DashboardState(
            fieldWeather = fieldWeatherFarmerNewField,
            visibleFieldBottomSheet = true,
        ),
        onEvent = {},
    )
}

@Preview(
    name = "Dashboard Screen With Officer NewField BottomSheet",
    showBackground = true,
    backgroundColor = 0xFFFFFFFF,
    device = "id:pixel_6",
    showSystemUi = true
)
@Composable
fun DashboardScreenWithOfficerNewFieldBottomSheetPreview() {
    // This uses the same New status as the previous preview but a non-null geoLatitude. Together
    // the two previews isolate how the null and non-null cases render.
    val cropOfficerNewField = FieldCrop(
        id = 1,
        name = "name",
        fieldStatus = FieldStatus.New,
        productName = "productName",
        productImageUrl = "",
        growthStageName = "ต้นอ่อน",
        productAge = 20,
        isNewField = true,
        address = "address",
        farmerToCompanyId = "farmerToCompanyId",
    )

    val weatherDetail = WeatherDetail(
        id = 1, name = "ฝนตกหนักมาก", colorForeground = "#1B293D", colorBackground = "#475467",
        colorStartLightBackgroundGradient = "#E0EBF6", colorEndLightBackgroundGradient = "#CBD6E2", colorStartWeatherGradient = "#1B293D",
        colorEndWeatherGradient = "#475467", colorIconWeather = "#446595", colorIconBackground = "#82A2C2",
        imageWeather = "rainny", imageWeatherBackground = "rain3_background", colorStartWeatherTodayBackgroundGradient = "#2CB3EE",
        colorEndWeatherTodayBackgroundGradient = "#2CB3EE", colorTextFieldWeatherCard = "2CB3EE", createBy = "createBy",
        createdDate = "createdDate", updatedDate = "updatedDate",
        deleted = false
    )

    val abbreviationWeather = AbbreaviationWeather(
        minTemperature = 30,
        maxTemperature = 45,
        temperature = 25,
        avgWindSpeed = 8.5,
        totalPrecipitation = 28,
        relativeHumidity = 30,
        weatherDetail = weatherDetail
    )

    val date = "อังคาร, 4 ก.ค. 2566"
    val dateWeather = DateWeather(
        date = date,
        abbreaviationWeather = abbreviationWeather,
        hourWeatherList = listOf(
            HourWeather(
                temperature = 24, totalPrecipitation = 1, windSpeed = 7.69, maxTemperature = 30,
                minTemperature = 24, hour = "17.00", relativeHumidity = 30
            )
        )
    )

    // The positional 0 and "" here must follow the same parameter order as in the first preview.
    val data = WeatherForecastData(
        weatherList = WeatherList(
            dateWeatherList = listOf(
                dateWeather
            )
        ),
        0,
        ""
    )
    val fieldWeatherOfficerNewField = FieldWeather(
        fieldCrop = cropOfficerNewField,
        weather = data
    )

    // The bottom sheet is forced open through isShowBottomSheet, so its content for this crop is
    // visible without any event.
    DashboardScreenContent(
        state = DashboardState(
            fieldWeather = fieldWeatherOfficerNewField,
            visibleFieldBottomSheet = true,
        ),
        onEvent = {},
    )
}

@Preview(
    name = "Dashboard Screen With Farmer UsedField BottomSheet",
    showBackground = true,
    backgroundColor = 0xFFFFFFFF,
    device = "id:pixel_6",
    showSystemUi = true
)
@Composable
fun DashboardScreenWithFarmerUsedFieldBottomSheetPreview() {
    // geoLatitude is omitted here, so FieldCrop must declare a default for it and that default is
    // used. This is the only preview that relies on it.
    val cropFarmerUsedField = FieldCrop(
        id = 1,
        name = "name",
        fieldStatus = FieldStatus.Used,
        productName = "productName",
        productImageUrl = "",
        growthStageName = "ต้นอ่อน",
        productAge = 20,
        isNewField = true,
        address = "address",
    )

    val weatherDetail = WeatherDetail(
        id = 1, name = "ฝนตกหนักมาก", colorForeground = "#1B293D", colorBackground = "#475467",
        colorStartLightBackgroundGradient = "#E0EBF6", colorEndLightBackgroundGradient = "#CBD6E2", colorStartWeatherGradient = "#1B293D",
        colorEndWeatherGradient = "#475467", colorIconWeather = "#446595", colorIconBackground = "#82A2C2",
        imageWeather = "rainny", imageWeatherBackground = "rain3_background", colorStartWeatherTodayBackgroundGradient = "#2CB3EE",
        colorEndWeatherTodayBackgroundGradient = "#2CB3EE", colorTextFieldWeatherCard = "2CB3EE", createBy = "createBy",
        createdDate = "createdDate", updatedDate = "updatedDate",
        deleted = false
    )

    val abbreviationWeather = AbbreaviationWeather(
        minTemperature = 30,
        maxTemperature = 45,
        temperature = 25,
        avgWindSpeed = 8.5,
        totalPrecipitation = 28,
        relativeHumidity = 30,
        weatherDetail = weatherDetail
    )

    val date = "อังคาร, 4 ก.ค. 2566"
    // The single hourly entry matches the other previews, so comparisons stay limited to the crop.
    val dateWeather = DateWeather(
        date = date,
        abbreaviationWeather = abbreviationWeather,
        hourWeatherList = listOf(
            HourWeather(
                temperature = 24, totalPrecipitation = 1, windSpeed = 7.69, maxTemperature = 30,
                minTemperature = 24, hour = "17.00", relativeHumidity = 30
            )
        )
    )

    val data = WeatherForecastData(
        weatherList = WeatherList(
            dateWeatherList = listOf(
                dateWeather
            )
        ),
        0,
        ""
    )
    val fieldWeatherFarmerUsedField = FieldWeather(
        fieldCrop = cropFarmerUsedField,
        weather = data
    )

    // The bottom sheet is open with the Used status and the defaulted geoLatitude.
    DashboardScreenContent(
        state = DashboardState(
            fieldWeather = fieldWeatherFarmerUsedField,
            visibleFieldBottomSheet = true,
        ),
        onEvent = {},
    )
}

@Preview(
    name = "Dashboard Screen With Officer UsedField BottomSheet",
    showBackground = true,
    backgroundColor = 0xFFFFFFFF,
    device = "id:pixel_6",
    showSystemUi = true
)
@Composable
fun DashboardScreenWithOfficerUsedFieldBottomSheetPreview() {
    // This is the Used case with a non-null geoLatitude, paired with the previous preview in the
    // same way the two New previews are paired.
    val cropOfficerUsedField = FieldCrop(
        id = 1,
        name = "name",
        fieldStatus = FieldStatus.Used,
        productName = "productName",
        productImageUrl = "",
        growthStageName = "ต้นอ่อน",
        productAge = 20,
        isNewField = true,
        address = "address",
        farmerToCompanyId = "farmerToCompanyId",
    )

    val weatherDetail = WeatherDetail(
        id = 1, name = "ฝนตกหนักมาก", colorForeground = "#1B293D", colorBackground = "#475467",
        colorStartLightBackgroundGradient = "#E0EBF6", colorEndLightBackgroundGradient = "#CBD6E2", colorStartWeatherGradient = "#1B293D",
        colorEndWeatherGradient = "#475467", colorIconWeather = "#446595", colorIconBackground = "#82A2C2",
        imageWeather = "rainny", imageWeatherBackground = "rain3_background", colorStartWeatherTodayBackgroundGradient = "#2CB3EE",
        colorEndWeatherTodayBackgroundGradient = "#2CB3EE", colorTextFieldWeatherCard = "2CB3EE", createBy = "createBy",
        createdDate = "createdDate", updatedDate = "updatedDate",
        deleted = false
    )

    val abbreviationWeather = AbbreaviationWeather(
        minTemperature = 30,
        maxTemperature = 45,
        temperature = 25,
        avgWindSpeed = 8.5,
        totalPrecipitation = 28,
        relativeHumidity = 30,
        weatherDetail = weatherDetail
    )

    val date = "อังคาร, 4 ก.ค. 2566"
    val dateWeather = DateWeather(
        date = date,
        abbreaviationWeather = abbreviationWeather,
        hourWeatherList = listOf(
            HourWeather(
                temperature = 24, totalPrecipitation = 1, windSpeed = 7.69, maxTemperature = 30,
                minTemperature = 24, hour = "17.00", relativeHumidity = 30
            )
        )
    )

    // Its structure and positional arguments match the earlier previews, so any change to
    // WeatherForecastData's constructor must also be made here.
    val data = WeatherForecastData(
        weatherList = WeatherList(
            dateWeatherList = listOf(
                dateWeather
            )
        ),
        0,
        ""
    )
    val fieldWeatherOfficerUsedField = FieldWeather(
        fieldCrop = cropOfficerUsedField,
        weather = data
    )

    // This renders the last of the five combinations: status Used with geoLatitude set, and the
    // bottom sheet shown.
    DashboardScreenContent(
        state = DashboardState(
            fieldWeather = fieldWeatherOfficerUsedField,
            visibleFieldBottomSheet = true,
        ),
        onEvent = {},
    )
}
