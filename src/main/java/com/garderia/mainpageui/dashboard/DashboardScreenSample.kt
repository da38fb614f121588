/*
 * Builds a fixed set of sample dashboard data and renders DashboardScreenContent with it. A
 * FieldCrop is wrapped in a FieldWeather with a one-day forecast, and four DashBoard entries form
 * the activity list. Both then go into a DashboardState that is passed to the content composable.
 * The time library is initialised first because the DashBoard entries call ZonedDateTime.now.
 * Nothing is remembered between recompositions, so every run of the body rebuilds all objects and
 * takes fresh timestamps.
 */
package com.garderia.mainpageui.dashboard

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.garderia.activitydomain.model.ActivityStatus
import com.garderia.fielddomain.model.field.FieldCrop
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
import com.jakewharton.threetenabp.AndroidThreeTen
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime

@Composable
fun DashboardScreenSample() {
    // The context is read from the composition here only so it can be handed to the time library
    // initialiser on the next line.
    val context = LocalContext.current
    // Initialises the ThreeTen backport with this context so its time zone data is available; it
    // must stay ahead of the ZonedDateTime.now(ZoneOffset.UTC) calls in dashboardList.
    AndroidThreeTen.init(context)
    // Built with positional arguments, so their order must match the FieldCrop constructor
    // exactly; apart from the leading 1, a few strings, the number 20 and true, every slot is null
    // or empty.
    val field = FieldCrop(
        1,
        null, null, null, null, null,
        "name",
        null, null, null, null, null,
        "productName",
        "",
        null, null, null, null, null, null, null, null, null, null, null,
        "ต้นอ่อน",
        null, null, null, null, null, null, null, null, null,
        20,
        true,
        null, null,
        "address",
        "farmerToCompanyId"
    )
    // Wraps the field above with a forecast holding a single DateWeather, which carries one daily
    // AbbreaviationWeather summary with its WeatherDetail and a list of exactly one HourWeather
    // entry.
    val weather = FieldWeather(
        field,
        WeatherForecastData(
            WeatherList(
                listOf(
                    DateWeather(
                        "อังคาร, 4 ก.ค. 2566",
                        AbbreaviationWeather(
                            30,
                            45,
                            25,
                            8.5,
                            28,
                            30,
                            null,
                            WeatherDetail(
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
                                false
                            )
                        ),
                        listOf(
                            HourWeather(
                                24,
                                1,
                                7.69,
                                30,
                                24,
                                "17.00",
                                30
                            )
                        )
                    )
                )
            ),
            0,
            ""
        )
    )
    // Four DashBoard entries that differ only in ActivityStatus (Current, Answer, Ignore and
    // Incoming, in that order), so each of these statuses appears once; each entry holds the same
    // Activity and a single AnswerDashBoard, and both of its timestamps are taken at UTC now when
    // the list is built.
    val dashboardList = listOf(
        DashBoard(
            Activity(1, 1, "title", "subTitle", "titleDisplay", "", false, 1, 0, 1, 1, 1, 1),
            ActivityStatus.Current,
            null,
            listOf(
                AnswerDashBoard(
                    listOf("answer"),
                    listOf(1),
                    1,
                    "hash",
                    1,
                    "questionTitle"
                )
            ),
            ZonedDateTime.now(ZoneOffset.UTC),
            ZonedDateTime.now(ZoneOffset.UTC),
            1,
            null,
            1,
            null,
            1
        ),
        DashBoard(
            Activity(1, 1, "title", "subTitle", "titleDisplay", "", false, 1, 0, 1, 1, 1, 1),
            ActivityStatus.Answer,
            null,
            listOf(
                AnswerDashBoard(
                    listOf("answer"),
                    listOf(1),
                    1,
                    "hash",
                    1,
                    "questionTitle"
                )
            ),
            ZonedDateTime.now(ZoneOffset.UTC),
            ZonedDateTime.now(ZoneOffset.UTC),
            1,
            null,
            1,
            null,
            1
        ),
        DashBoard(
            Activity(1, 1, "title", "subTitle", "titleDisplay", "", false, 1, 0, 1, 1, 1, 1),
            ActivityStatus.Ignore,
            null,
            listOf(
                AnswerDashBoard(
                    listOf("answer"),
                    listOf(1),
                    1,
                    "hash",
                    1,
                    "questionTitle"
                )
            ),
            ZonedDateTime.now(ZoneOffset.UTC),
            ZonedDateTime.now(ZoneOffset.UTC),
            1,
            null,
            1,
            null,
            1
        ),
        DashBoard(
            Activity(1, 1, "title", "subTitle", "titleDisplay", "", false, 1, 0, 1, 1, 1, 1),
            ActivityStatus.Incoming,
            null,
            listOf(
                AnswerDashBoard(
                    listOf("answer"),
                    listOf(1),
                    1,
                    "hash",
                    1,
                    "questionTitle"
                )
            ),
            ZonedDateTime.now(ZoneOffset.UTC),
            ZonedDateTime.now(ZoneOffset.UTC),
            1,
            null,
            1,
            null,
            1
        )
    )
    // Only the weather and the activity list are set by name; every other DashboardState parameter
    // keeps its default value.
    val state = DashboardState(
        fieldWeather = weather,
        activityList = dashboardList
    )
    // The empty onEvent lambda discards every event the content raises, so interaction changes
    // nothing in this state.
    DashboardScreenContent(
        state = state,
        onEvent = { }
    )
}
