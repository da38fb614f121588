/*
 * Renders the dashboard's stateless content in the IDE preview pane with hand-built sample data
 * instead of a live screen. Each function builds one DashboardState and passes it to
 * DashboardScreenContent with an empty event handler. That state nests a FieldCrop and a
 * WeatherForecastData holding exactly one DateWeather, whose AbbreaviationWeather carries a
 * WeatherDetail of color strings, an icon key and a background key, plus a single HourWeather. The
 * previews differ only in that WeatherDetail, in a few FieldCrop arguments and in the
 * isUsingBottomSheet flag, so each isolates one input. The functions share no state and can render
 * in any order.
 */
package com.garderia.mainpageui.dashboard

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.garderia.designsystem.theme.AgriFarmTheme
import com.garderia.fielddomain.model.field.FieldCrop
import com.garderia.fielddomain.model.field.FieldStatus
import com.garderia.mainpagedomain.model.FieldWeather
import com.garderia.masterdatadomain.model.WeatherDetail
import com.garderia.weatherdomain.model.AbbreaviationWeather
import com.garderia.weatherdomain.model.DateWeather
import com.garderia.weatherdomain.model.HourWeather
import com.garderia.weatherdomain.model.WeatherForecastData
import com.garderia.weatherdomain.model.WeatherList

// Preview composables that render the dashboard with sample weather and field data.

@Preview
@Composable
fun DashboardScreenNormalPreview() {
    // Only this preview wraps the content in AgriFarmTheme; every other preview calls
    // DashboardScreenContent directly. Anything the theme supplies through composition is present
    // here and absent in the rest. Its sample data is identical to DashboardScreenHotPreview, so
    // comparing those two shows the effect of the theme wrapper alone.
    AgriFarmTheme {
        // Passing onEvent = {} drops every event the content raises, so the preview never changes
        // its own state. Taps, selections and sheet toggles cannot be exercised here, and each
        // state shown is fixed by the arguments below. The forecast lists each hold one entry (one
        // DateWeather with one HourWeather). Any layout that depends on several days or hours
        // therefore shows only its one-item case.
        DashboardScreenContent(
            state = DashboardState(
                fieldWeather = FieldWeather(
                    fieldCrop = FieldCrop(
                        id = 1,
                        name = "name",
                        productName = "productName",
                        productImageUrl = "",
                        growthStageName = "ต้นอ่อน",
                        productAge = 20,
                        isNewField = true,
                        address = "address",
                    ),
                    weather = WeatherForecastData(
                        weatherList = WeatherList(
                            dateWeatherList = listOf(
                                DateWeather(
                                    date = "อังคาร, 4 ก.ค. 2566",
                                    abbreaviationWeather = AbbreaviationWeather(
                                        maxTemperature = 30,
                                        totalPrecipitation = 45,
                                        minTemperature = 25,
                                        avgWindSpeed = 8.5,
                                        temperature = 28,
                                        relativeHumidity = 30,
                                        weatherDetail = WeatherDetail(
                                            id = 1,
                                            name = "อากาศร้อน",
                                            colorForeground = "#BF7007",
                                            colorBackground = "#F79009",
                                            colorStartLightBackgroundGradient = "#FFF9E8",
                                            colorEndLightBackgroundGradient = "#FFEDBB",
                                            colorStartWeatherGradient = "#F79009",
                                            colorEndWeatherGradient = "#FCA92C",
                                            colorIconWeather = "#FE960D",
                                            colorIconBackground = "#FBC887",
                                            imageWeather = "sunny",
                                            imageWeatherBackground = "hot_background",
                                            colorStartWeatherTodayBackgroundGradient = "#2CB3EE",
                                            colorEndWeatherTodayBackgroundGradient = "#2CB3EE",
                                            colorTextFieldWeatherCard = "2CB3EE",
                                            createBy = "createBy",
                                            createdDate = "createdDate",
                                            updatedDate = "updatedDate",
                                            deleted = false,
                                        ),
                                    ),
                                    hourWeatherList = listOf(
                                        HourWeather(
                                            temperature = 24,
                                            windSpeed = 7.69,
                                            maxTemperature = 30,
                                            minTemperature = 24,
                                            relativeHumidity = 30,
                                            hour = "17.00",
                                            weatherDetailId = 1,
                                        )
                                    ),
                                )
                            )
                        ),
                        todayIndex = 0,
                        address = "",
                    )
                ),
            ),
            onEvent = {},
        )
    }
}

/**
 * Same field and weather data as the themed preview above but rendered without AgriFarmTheme. The
 * weather theme is the hot case: WeatherDetail has icon "sunny", background key "hot_background"
 * and orange-toned color strings.
 */
@Preview
@Composable
fun DashboardScreenHotPreview() {
    // The readings here match every other preview: temp 30, humidity 45, windspeed 25, level 8.5,
    // coordinates 28 and 30, and one hour at "17.00" with temp 30. Any visual difference between
    // previews therefore comes from the WeatherDetail and the field arguments, not from the
    // numbers. To preview another weather look, change only the WeatherDetail block.
    DashboardScreenContent(
        state = DashboardState(
            fieldWeather = FieldWeather(
                fieldCrop = FieldCrop(
                    id = 1,
                    name = "name",
                    productName = "productName",
                    productImageUrl = "",
                    growthStageName = "ต้นอ่อน",
                    productAge = 20,
                    isNewField = true,
                    address = "address",
                ),
                weather = WeatherForecastData(
                    weatherList = WeatherList(
                        dateWeatherList = listOf(
                            DateWeather(
                                date = "อังคาร, 4 ก.ค. 2566",
                                abbreaviationWeather = AbbreaviationWeather(
                                    maxTemperature = 30,
                                    totalPrecipitation = 45,
                                    minTemperature = 25,
                                    avgWindSpeed = 8.5,
                                    temperature = 28,
                                    relativeHumidity = 30,
                                    weatherDetail = WeatherDetail(
                                        id = 1,
                                        name = "อากาศร้อน",
                                        colorForeground = "#BF7007",
                                        colorBackground = "#F79009",
                                        colorStartLightBackgroundGradient = "#FFF9E8",
                                        colorEndLightBackgroundGradient = "#FFEDBB",
                                        colorStartWeatherGradient = "#F79009",
                                        colorEndWeatherGradient = "#FCA92C",
                                        colorIconWeather = "#FE960D",
                                        colorIconBackground = "#FBC887",
                                        imageWeather = "sunny",
                                        imageWeatherBackground = "hot_background",
                                        colorStartWeatherTodayBackgroundGradient = "#2CB3EE",
                                        colorEndWeatherTodayBackgroundGradient = "#2CB3EE",
                                        colorTextFieldWeatherCard = "2CB3EE",
                                        createBy = "createBy",
                                        createdDate = "createdDate",
                                        updatedDate = "updatedDate",
                                        deleted = false,
                                    ),
                                ),
                                hourWeatherList = listOf(
                                    HourWeather(
                                        temperature = 24,
                                        windSpeed = 7.69,
                                        maxTemperature = 30,
                                        minTemperature = 24,
                                        relativeHumidity = 30,
                                        hour = "17.00",
                                        weatherDetailId = 1,
                                    )
                                ),
                            )
                        )
                    ),
                    todayIndex = 0,
                    address = "",
                )
            ),
        ),
        onEvent = {},
    )
}

/**
 * Light-rain case: WeatherDetail uses icon "cloudy", background key "rain1_background" and a blue
 * palette. It is also the only preview that passes isSelected = false explicitly to FieldCrop; the
 * others leave that argument at its default.
 */
@Preview
@Composable
fun DashboardScreenRainLightPreview() {
    // This state carries the first rain palette: primary "#042F5F" with secondary "#2A7ACC", and
    // icon color "#29C6E7". Placed beside the medium-rain preview, it keeps the same icon key, so
    // the two show how color and background alone change the screen.
    DashboardScreenContent(
        state = DashboardState(
            fieldWeather = FieldWeather(
                fieldCrop = FieldCrop(
                    id = 1,
                    name = "name",
                    productName = "productName",
                    productImageUrl = "",
                    growthStageName = "ต้นอ่อน",
                    productAge = 20,
                    isNewField = true,
                    address = "address",
                    isContract = false,
                ),
                weather = WeatherForecastData(
                    weatherList = WeatherList(
                        dateWeatherList = listOf(
                            DateWeather(
                                date = "อังคาร, 4 ก.ค. 2566",
                                abbreaviationWeather = AbbreaviationWeather(
                                    maxTemperature = 30,
                                    totalPrecipitation = 45,
                                    minTemperature = 25,
                                    avgWindSpeed = 8.5,
                                    temperature = 28,
                                    relativeHumidity = 30,
                                    weatherDetail = WeatherDetail(
                                        id = 1,
                                        name = "ฝนตกเล็กน้อย",
                                        colorForeground = "#042F5F",
                                        colorBackground = "#2A7ACC",
                                        colorStartLightBackgroundGradient = "#E7F3FF",
                                        colorEndLightBackgroundGradient = "#D0E6FC",
                                        colorStartWeatherGradient = "#1366C1",
                                        colorEndWeatherGradient = "#2A7ACC",
                                        colorIconWeather = "#29C6E7",
                                        colorIconBackground = "#9ECDFF",
                                        imageWeather = "cloudy",
                                        imageWeatherBackground = "rain1_background",
                                        colorStartWeatherTodayBackgroundGradient = "#2CB3EE",
                                        colorEndWeatherTodayBackgroundGradient = "#2CB3EE",
                                        colorTextFieldWeatherCard = "2CB3EE",
                                        createBy = "createBy",
                                        createdDate = "createdDate",
                                        updatedDate = "updatedDate",
                                        deleted = false,
                                    ),
                                ),
                                hourWeatherList = listOf(
                                    HourWeather(
                                        temperature = 24,
                                        windSpeed = 7.69,
                                        maxTemperature = 30,
                                        minTemperature = 24,
                                        relativeHumidity = 30,
                                        hour = "17.00",
                                        weatherDetailId = 1,
                                    )
                                ),
                            )
                        )
                    ),
                    todayIndex = 0,
                    address = "",
                )
            ),
        ),
        onEvent = {},
    )
}

/**
 * Medium-rain case: the icon stays "cloudy" as in the light-rain preview, but the background key
 * moves to "rain2_background" and the palette shifts to greyer blues. With the icon fixed, this
 * pair isolates the effect of background and colors.
 */
@Preview
@Composable
fun DashboardScreenRainMediumPreview() {
    // Only the WeatherDetail differs from the light-rain state: primary stays "#042F5F", while
    // secondary becomes "#5885B2" and icon color "#2E67A0". The FieldCrop leaves isSelected at its
    // default rather than setting it.
    DashboardScreenContent(
        state = DashboardState(
            fieldWeather = FieldWeather(
                fieldCrop = FieldCrop(
                    id = 1,
                    name = "name",
                    productName = "productName",
                    productImageUrl = "",
                    growthStageName = "ต้นอ่อน",
                    productAge = 20,
                    isNewField = true,
                    address = "address",
                ),
                weather = WeatherForecastData(
                    weatherList = WeatherList(
                        dateWeatherList = listOf(
                            DateWeather(
                                date = "อังคาร, 4 ก.ค. 2566",
                                abbreaviationWeather = AbbreaviationWeather(
                                    maxTemperature = 30,
                                    totalPrecipitation = 45,
                                    minTemperature = 25,
                                    avgWindSpeed = 8.5,
                                    temperature = 28,
                                    relativeHumidity = 30,
                                    weatherDetail = WeatherDetail(
                                        id = 1,
                                        name = "ฝนตกปานกลาง",
                                        colorForeground = "#042F5F",
                                        colorBackground = "#5885B2",
                                        colorStartLightBackgroundGradient = "#ECF2F8",
                                        colorEndLightBackgroundGradient = "#C9E1FA",
                                        colorStartWeatherGradient = "#2E67A0",
                                        colorEndWeatherGradient = "#5885B3",
                                        colorIconWeather = "#2E67A0",
                                        colorIconBackground = "#92B8E0",
                                        imageWeather = "cloudy",
                                        imageWeatherBackground = "rain2_background",
                                        colorStartWeatherTodayBackgroundGradient = "#2CB3EE",
                                        colorEndWeatherTodayBackgroundGradient = "#2CB3EE",
                                        colorTextFieldWeatherCard = "2CB3EE",
                                        createBy = "createBy",
                                        createdDate = "createdDate",
                                        updatedDate = "updatedDate",
                                        deleted = false,
                                    ),
                                ),
                                hourWeatherList = listOf(
                                    HourWeather(
                                        temperature = 24,
                                        windSpeed = 7.69,
                                        maxTemperature = 30,
                                        minTemperature = 24,
                                        relativeHumidity = 30,
                                        hour = "17.00",
                                        weatherDetailId = 1,
                                    )
                                ),
                            )
                        )
                    ),
                    todayIndex = 0,
                    address = "",
                )
            ),
        ),
        onEvent = {},
    )
}

/**
 * Heavy-rain case: the only one of the plain weather previews using icon "rainny" and background
 * key "rain3_background". Its palette is dark slate ("#1B293D" primary, "#475467" secondary).
 */
@Preview
@Composable
fun DashboardScreenRainHeavyPreview() {
    // The field arguments here are the same as in the hot and medium-rain previews, so
    // fieldStatus, farmer and isSelected all take their defaults. This makes it the baseline that
    // the two field-status previews below are built from.
    DashboardScreenContent(
        state = DashboardState(
            fieldWeather = FieldWeather(
                fieldCrop = FieldCrop(
                    id = 1,
                    name = "name",
                    productName = "productName",
                    productImageUrl = "",
                    growthStageName = "ต้นอ่อน",
                    productAge = 20,
                    isNewField = true,
                    address = "address",
                ),
                weather = WeatherForecastData(
                    weatherList = WeatherList(
                        dateWeatherList = listOf(
                            DateWeather(
                                date = "อังคาร, 4 ก.ค. 2566",
                                abbreaviationWeather = AbbreaviationWeather(
                                    maxTemperature = 30,
                                    totalPrecipitation = 45,
                                    minTemperature = 25,
                                    avgWindSpeed = 8.5,
                                    temperature = 28,
                                    relativeHumidity = 30,
                                    weatherDetail = WeatherDetail(
                                        id = 1,
                                        name = "ฝนตกหนัก",
                                        colorForeground = "#1B293D",
                                        colorBackground = "#475467",
                                        colorStartLightBackgroundGradient = "#E0EBF6",
                                        colorEndLightBackgroundGradient = "#CBD6E2",
                                        colorStartWeatherGradient = "#1B293D",
                                        colorEndWeatherGradient = "#475467",
                                        colorIconWeather = "#446595",
                                        colorIconBackground = "#82A2C2",
                                        imageWeather = "rainny",
                                        imageWeatherBackground = "rain3_background",
                                        colorStartWeatherTodayBackgroundGradient = "#2CB3EE",
                                        colorEndWeatherTodayBackgroundGradient = "#2CB3EE",
                                        colorTextFieldWeatherCard = "2CB3EE",
                                        createBy = "createBy",
                                        createdDate = "createdDate",
                                        updatedDate = "updatedDate",
                                        deleted = false,
                                    ),
                                ),
                                hourWeatherList = listOf(
                                    HourWeather(
                                        temperature = 24,
                                        windSpeed = 7.69,
                                        maxTemperature = 30,
                                        minTemperature = 24,
                                        relativeHumidity = 30,
                                        hour = "17.00",
                                        weatherDetailId = 1,
                                    )
                                ),
                            )
                        )
                    ),
                    todayIndex = 0,
                    address = "",
                )
            ),
        ),
        onEvent = {},
    )
}

/**
 * The Preview name "IsUsingBottomSheet" is only the label shown in the preview pane. The state
 * built below leaves isUsingBottomSheet at its default and instead sets fieldStatus =
 * FieldStatus.Empty. This preview therefore shows how the content treats a field with the Empty
 * status, not the bottom-sheet flag.
 */
@Preview(name = "IsUsingBottomSheet")
@Composable
fun DashboardScreenWithEmptyFieldPreview() {
    // The WeatherDetail reuses the heavy-rain colors, the "rainny" icon and the "rain3_background"
    // key, with a different theme text. Against the heavy-rain preview, the visible changes come
    // from FieldStatus.Empty and that theme text only.
    DashboardScreenContent(
        state = DashboardState(
            fieldWeather = FieldWeather(
                fieldCrop = FieldCrop(
                    id = 1,
                    name = "name",
                    productName = "productName",
                    productImageUrl = "",
                    growthStageName = "ต้นอ่อน",
                    fieldStatus = FieldStatus.Empty,
                    productAge = 20,
                    isNewField = true,
                    address = "address",
                ),
                weather = WeatherForecastData(
                    weatherList = WeatherList(
                        dateWeatherList = listOf(
                            DateWeather(
                                date = "อังคาร, 4 ก.ค. 2566",
                                abbreaviationWeather = AbbreaviationWeather(
                                    maxTemperature = 30,
                                    totalPrecipitation = 45,
                                    minTemperature = 25,
                                    avgWindSpeed = 8.5,
                                    temperature = 28,
                                    relativeHumidity = 30,
                                    weatherDetail = WeatherDetail(
                                        id = 1,
                                        name = "ฝนตกหนักมาก",
                                        colorForeground = "#1B293D",
                                        colorBackground = "#475467",
                                        colorStartLightBackgroundGradient = "#E0EBF6",
                                        colorEndLightBackgroundGradient = "#CBD6E2",
                                        colorStartWeatherGradient = "#1B293D",
                                        colorEndWeatherGradient = "#475467",
                                        colorIconWeather = "#446595",
                                        colorIconBackground = "#82A2C2",
                                        imageWeather = "rainny",
                                        imageWeatherBackground = "rain3_background",
                                        colorStartWeatherTodayBackgroundGradient = "#2CB3EE",
                                        colorEndWeatherTodayBackgroundGradient = "#2CB3EE",
                                        colorTextFieldWeatherCard = "2CB3EE",
                                        createBy = "createBy",
                                        createdDate = "createdDate",
                                        updatedDate = "updatedDate",
                                        deleted = false,
                                    ),
                                ),
                                hourWeatherList = listOf(
                                    HourWeather(
                                        temperature = 24,
                                        windSpeed = 7.69,
                                        maxTemperature = 30,
                                        minTemperature = 24,
                                        relativeHumidity = 30,
                                        hour = "17.00",
                                        weatherDetailId = 1,
                                    )
                                ),
                            )
                        )
                    ),
                    todayIndex = 0,
                    address = "",
                )
            ),
        ),
        onEvent = {},
    )
}

/**
 * The only preview that sets isUsingBottomSheet = true on DashboardState. It pairs that flag with
 * fieldStatus = FieldStatus.Using, so the content renders in its bottom-sheet mode for a field
 * marked as in use.
 */
@Preview
@Composable
fun DashboardScreenWithFarmerUsingFieldBottomSheetPreview() {
    // FieldCrop is given fieldStatus Using together with farmer = null. This is a field marked as
    // in use with no farmer data attached, an edge case the content must render without one. The
    // weather block is the same as in the Empty-status preview, so the field arguments and the
    // bottom-sheet flag are the only changes from it.
    DashboardScreenContent(
        state = DashboardState(
            fieldWeather = FieldWeather(
                fieldCrop = FieldCrop(
                    id = 1,
                    name = "name",
                    productName = "productName",
                    productImageUrl = "",
                    growthStageName = "ต้นอ่อน",
                    fieldStatus = FieldStatus.Using,
                    productAge = 20,
                    isNewField = true,
                    address = "address",
                    farmerId = null,
                ),
                weather = WeatherForecastData(
                    weatherList = WeatherList(
                        dateWeatherList = listOf(
                            DateWeather(
                                date = "อังคาร, 4 ก.ค. 2566",
                                abbreaviationWeather = AbbreaviationWeather(
                                    maxTemperature = 30,
                                    totalPrecipitation = 45,
                                    minTemperature = 25,
                                    avgWindSpeed = 8.5,
                                    temperature = 28,
                                    relativeHumidity = 30,
                                    weatherDetail = WeatherDetail(
                                        id = 1,
                                        name = "ฝนตกหนักมาก",
                                        colorForeground = "#1B293D",
                                        colorBackground = "#475467",
                                        colorStartLightBackgroundGradient = "#E0EBF6",
                                        colorEndLightBackgroundGradient = "#CBD6E2",
                                        colorStartWeatherGradient = "#1B293D",
                                        colorEndWeatherGradient = "#475467",
                                        colorIconWeather = "#446595",
                                        colorIconBackground = "#82A2C2",
                                        imageWeather = "rainny",
                                        imageWeatherBackground = "rain3_background",
                                        colorStartWeatherTodayBackgroundGradient = "#2CB3EE",
                                        colorEndWeatherTodayBackgroundGradient = "#2CB3EE",
                                        colorTextFieldWeatherCard = "2CB3EE",
                                        createBy = "createBy",
                                        createdDate = "createdDate",
                                        updatedDate = "updatedDate",
                                        deleted = false,
                                    ),
                                ),
                                hourWeatherList = listOf(
                                    HourWeather(
                                        temperature = 24,
                                        windSpeed = 7.69,
                                        maxTemperature = 30,
                                        minTemperature = 24,
                                        relativeHumidity = 30,
                                        hour = "17.00",
                                        weatherDetailId = 1,
                                    )
                                ),
                            )
                        )
                    ),
                    todayIndex = 0,
                    address = "",
                )
            ),
            visibleFieldBottomSheet = true,
        ),
        onEvent = {},
    )
}
