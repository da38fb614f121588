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
                    field = FieldCrop(
                        id = 1,
                        name = "name",
                        productName = "productName",
                        productImage = "",
                        plantStage = "ต้นอ่อน",
                        plantAge = 20,
                        isOwner = true,
                        address = "address",
                    ),
                    weather = WeatherForecastData(
                        list = WeatherList(
                            list = listOf(
                                DateWeather(
                                    date = "อังคาร, 4 ก.ค. 2566",
                                    abbreviationWeather = AbbreaviationWeather(
                                        temp = 30,
                                        humidity = 45,
                                        windspeed = 25,
                                        level = 8.5,
                                        lattitude = 28,
                                        longtitude = 30,
                                        weatherDetail = WeatherDetail(
                                            id = 1,
                                            theme = "อากาศร้อน",
                                            primaryColor = "#BF7007",
                                            secondaryColor = "#F79009",
                                            primaryDarkerColor = "#FFF9E8",
                                            secondaryDarkerColor = "#FFEDBB",
                                            primarySpecialColor = "#F79009",
                                            secondarySpecialColor = "#FCA92C",
                                            iconColor = "#FE960D",
                                            subIconColor = "#FBC887",
                                            icon = "sunny",
                                            backgroundImage = "hot_background",
                                            windSpeedColor = "#2CB3EE",
                                            humidityColor = "#2CB3EE",
                                            rainColor = "2CB3EE",
                                            createBy = "createBy",
                                            createdDate = "createdDate",
                                            updatedDate = "updatedDate",
                                            isDeleted = false,
                                        ),
                                    ),
                                    hourWeather = listOf(
                                        HourWeather(
                                            dt = 24,
                                            feelslike = 7.69,
                                            humidity = 30,
                                            position = 24,
                                            temp = 30,
                                            timestamp = "17.00",
                                            id = 1,
                                        )
                                    ),
                                )
                            )
                        ),
                        leve = 0,
                        name = "",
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
                field = FieldCrop(
                    id = 1,
                    name = "name",
                    productName = "productName",
                    productImage = "",
                    plantStage = "ต้นอ่อน",
                    plantAge = 20,
                    isOwner = true,
                    address = "address",
                ),
                weather = WeatherForecastData(
                    list = WeatherList(
                        list = listOf(
                            DateWeather(
                                date = "อังคาร, 4 ก.ค. 2566",
                                abbreviationWeather = AbbreaviationWeather(
                                    temp = 30,
                                    humidity = 45,
                                    windspeed = 25,
                                    level = 8.5,
                                    lattitude = 28,
                                    longtitude = 30,
                                    weatherDetail = WeatherDetail(
                                        id = 1,
                                        theme = "อากาศร้อน",
                                        primaryColor = "#BF7007",
                                        secondaryColor = "#F79009",
                                        primaryDarkerColor = "#FFF9E8",
                                        secondaryDarkerColor = "#FFEDBB",
                                        primarySpecialColor = "#F79009",
                                        secondarySpecialColor = "#FCA92C",
                                        iconColor = "#FE960D",
                                        subIconColor = "#FBC887",
                                        icon = "sunny",
                                        backgroundImage = "hot_background",
                                        windSpeedColor = "#2CB3EE",
                                        humidityColor = "#2CB3EE",
                                        rainColor = "2CB3EE",
                                        createBy = "createBy",
                                        createdDate = "createdDate",
                                        updatedDate = "updatedDate",
                                        isDeleted = false,
                                    ),
                                ),
                                hourWeather = listOf(
                                    HourWeather(
                                        dt = 24,
                                        feelslike = 7.69,
                                        humidity = 30,
                                        position = 24,
                                        temp = 30,
                                        timestamp = "17.00",
                                        id = 1,
                                    )
                                ),
                            )
                        )
                    ),
                    leve = 0,
                    name = "",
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
                field = FieldCrop(
                    id = 1,
                    name = "name",
                    productName = "productName",
                    productImage = "",
                    plantStage = "ต้นอ่อน",
                    plantAge = 20,
                    isOwner = true,
                    address = "address",
                    isSelected = false,
                ),
                weather = WeatherForecastData(
                    list = WeatherList(
                        list = listOf(
                            DateWeather(
                                date = "อังคาร, 4 ก.ค. 2566",
                                abbreviationWeather = AbbreaviationWeather(
                                    temp = 30,
                                    humidity = 45,
                                    windspeed = 25,
                                    level = 8.5,
                                    lattitude = 28,
                                    longtitude = 30,
                                    weatherDetail = WeatherDetail(
                                        id = 1,
                                        theme = "ฝนตกเล็กน้อย",
                                        primaryColor = "#042F5F",
                                        secondaryColor = "#2A7ACC",
                                        primaryDarkerColor = "#E7F3FF",
                                        secondaryDarkerColor = "#D0E6FC",
                                        primarySpecialColor = "#1366C1",
                                        secondarySpecialColor = "#2A7ACC",
                                        iconColor = "#29C6E7",
                                        subIconColor = "#9ECDFF",
                                        icon = "cloudy",
                                        backgroundImage = "rain1_background",
                                        windSpeedColor = "#2CB3EE",
                                        humidityColor = "#2CB3EE",
                                        rainColor = "2CB3EE",
                                        createBy = "createBy",
                                        createdDate = "createdDate",
                                        updatedDate = "updatedDate",
                                        isDeleted = false,
                                    ),
                                ),
                                hourWeather = listOf(
                                    HourWeather(
                                        dt = 24,
                                        feelslike = 7.69,
                                        humidity = 30,
                                        position = 24,
                                        temp = 30,
                                        timestamp = "17.00",
                                        id = 1,
                                    )
                                ),
                            )
                        )
                    ),
                    leve = 0,
                    name = "",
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
                field = FieldCrop(
                    id = 1,
                    name = "name",
                    productName = "productName",
                    productImage = "",
                    plantStage = "ต้นอ่อน",
                    plantAge = 20,
                    isOwner = true,
                    address = "address",
                ),
                weather = WeatherForecastData(
                    list = WeatherList(
                        list = listOf(
                            DateWeather(
                                date = "อังคาร, 4 ก.ค. 2566",
                                abbreviationWeather = AbbreaviationWeather(
                                    temp = 30,
                                    humidity = 45,
                                    windspeed = 25,
                                    level = 8.5,
                                    lattitude = 28,
                                    longtitude = 30,
                                    weatherDetail = WeatherDetail(
                                        id = 1,
                                        theme = "ฝนตกปานกลาง",
                                        primaryColor = "#042F5F",
                                        secondaryColor = "#5885B2",
                                        primaryDarkerColor = "#ECF2F8",
                                        secondaryDarkerColor = "#C9E1FA",
                                        primarySpecialColor = "#2E67A0",
                                        secondarySpecialColor = "#5885B3",
                                        iconColor = "#2E67A0",
                                        subIconColor = "#92B8E0",
                                        icon = "cloudy",
                                        backgroundImage = "rain2_background",
                                        windSpeedColor = "#2CB3EE",
                                        humidityColor = "#2CB3EE",
                                        rainColor = "2CB3EE",
                                        createBy = "createBy",
                                        createdDate = "createdDate",
                                        updatedDate = "updatedDate",
                                        isDeleted = false,
                                    ),
                                ),
                                hourWeather = listOf(
                                    HourWeather(
                                        dt = 24,
                                        feelslike = 7.69,
                                        humidity = 30,
                                        position = 24,
                                        temp = 30,
                                        timestamp = "17.00",
                                        id = 1,
                                    )
                                ),
                            )
                        )
                    ),
                    leve = 0,
                    name = "",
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
                field = FieldCrop(
                    id = 1,
                    name = "name",
                    productName = "productName",
                    productImage = "",
                    plantStage = "ต้นอ่อน",
                    plantAge = 20,
                    isOwner = true,
                    address = "address",
                ),
                weather = WeatherForecastData(
                    list = WeatherList(
                        list = listOf(
                            DateWeather(
                                date = "อังคาร, 4 ก.ค. 2566",
                                abbreviationWeather = AbbreaviationWeather(
                                    temp = 30,
                                    humidity = 45,
                                    windspeed = 25,
                                    level = 8.5,
                                    lattitude = 28,
                                    longtitude = 30,
                                    weatherDetail = WeatherDetail(
                                        id = 1,
                                        theme = "ฝนตกหนัก",
                                        primaryColor = "#1B293D",
                                        secondaryColor = "#475467",
                                        primaryDarkerColor = "#E0EBF6",
                                        secondaryDarkerColor = "#CBD6E2",
                                        primarySpecialColor = "#1B293D",
                                        secondarySpecialColor = "#475467",
                                        iconColor = "#446595",
                                        subIconColor = "#82A2C2",
                                        icon = "rainny",
                                        backgroundImage = "rain3_background",
                                        windSpeedColor = "#2CB3EE",
                                        humidityColor = "#2CB3EE",
                                        rainColor = "2CB3EE",
                                        createBy = "createBy",
                                        createdDate = "createdDate",
                                        updatedDate = "updatedDate",
                                        isDeleted = false,
                                    ),
                                ),
                                hourWeather = listOf(
                                    HourWeather(
                                        dt = 24,
                                        feelslike = 7.69,
                                        humidity = 30,
                                        position = 24,
                                        temp = 30,
                                        timestamp = "17.00",
                                        id = 1,
                                    )
                                ),
                            )
                        )
                    ),
                    leve = 0,
                    name = "",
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
                field = FieldCrop(
                    id = 1,
                    name = "name",
                    productName = "productName",
                    productImage = "",
                    plantStage = "ต้นอ่อน",
                    fieldStatus = FieldStatus.Empty,
                    plantAge = 20,
                    isOwner = true,
                    address = "address",
                ),
                weather = WeatherForecastData(
                    list = WeatherList(
                        list = listOf(
                            DateWeather(
                                date = "อังคาร, 4 ก.ค. 2566",
                                abbreviationWeather = AbbreaviationWeather(
                                    temp = 30,
                                    humidity = 45,
                                    windspeed = 25,
                                    level = 8.5,
                                    lattitude = 28,
                                    longtitude = 30,
                                    weatherDetail = WeatherDetail(
                                        id = 1,
                                        theme = "ฝนตกหนักมาก",
                                        primaryColor = "#1B293D",
                                        secondaryColor = "#475467",
                                        primaryDarkerColor = "#E0EBF6",
                                        secondaryDarkerColor = "#CBD6E2",
                                        primarySpecialColor = "#1B293D",
                                        secondarySpecialColor = "#475467",
                                        iconColor = "#446595",
                                        subIconColor = "#82A2C2",
                                        icon = "rainny",
                                        backgroundImage = "rain3_background",
                                        windSpeedColor = "#2CB3EE",
                                        humidityColor = "#2CB3EE",
                                        rainColor = "2CB3EE",
                                        createBy = "createBy",
                                        createdDate = "createdDate",
                                        updatedDate = "updatedDate",
                                        isDeleted = false,
                                    ),
                                ),
                                hourWeather = listOf(
                                    HourWeather(
                                        dt = 24,
                                        feelslike = 7.69,
                                        humidity = 30,
                                        position = 24,
                                        temp = 30,
                                        timestamp = "17.00",
                                        id = 1,
                                    )
                                ),
                            )
                        )
                    ),
                    leve = 0,
                    name = "",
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
                field = FieldCrop(
                    id = 1,
                    name = "name",
                    productName = "productName",
                    productImage = "",
                    plantStage = "ต้นอ่อน",
                    fieldStatus = FieldStatus.Using,
                    plantAge = 20,
                    isOwner = true,
                    address = "address",
                    farmer = null,
                ),
                weather = WeatherForecastData(
                    list = WeatherList(
                        list = listOf(
                            DateWeather(
                                date = "อังคาร, 4 ก.ค. 2566",
                                abbreviationWeather = AbbreaviationWeather(
                                    temp = 30,
                                    humidity = 45,
                                    windspeed = 25,
                                    level = 8.5,
                                    lattitude = 28,
                                    longtitude = 30,
                                    weatherDetail = WeatherDetail(
                                        id = 1,
                                        theme = "ฝนตกหนักมาก",
                                        primaryColor = "#1B293D",
                                        secondaryColor = "#475467",
                                        primaryDarkerColor = "#E0EBF6",
                                        secondaryDarkerColor = "#CBD6E2",
                                        primarySpecialColor = "#1B293D",
                                        secondarySpecialColor = "#475467",
                                        iconColor = "#446595",
                                        subIconColor = "#82A2C2",
                                        icon = "rainny",
                                        backgroundImage = "rain3_background",
                                        windSpeedColor = "#2CB3EE",
                                        humidityColor = "#2CB3EE",
                                        rainColor = "2CB3EE",
                                        createBy = "createBy",
                                        createdDate = "createdDate",
                                        updatedDate = "updatedDate",
                                        isDeleted = false,
                                    ),
                                ),
                                hourWeather = listOf(
                                    HourWeather(
                                        dt = 24,
                                        feelslike = 7.69,
                                        humidity = 30,
                                        position = 24,
                                        temp = 30,
                                        timestamp = "17.00",
                                        id = 1,
                                    )
                                ),
                            )
                        )
                    ),
                    leve = 0,
                    name = "",
                )
            ),
            isUsingBottomSheet = true,
        ),
        onEvent = {},
    )
}
