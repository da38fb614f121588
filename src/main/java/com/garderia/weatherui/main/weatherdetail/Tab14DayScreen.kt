/*
 * Renders a 14-day weather tab as a vertical list of day cards. Each card holds a dated header
 * with the daily temperature, a horizontally scrolling row of hourly cards and a swipe hint.
 * Tab14DayScreen passes the day list to itemsIndexedDayWeather to build its items.
 * EachDayWeatherItem draws one day and passes its hours to itemsIndexedHourWeather to fill the
 * row, while HourWeather14DayCardView draws a single hour card. Both lists open at a given index
 * (today, the current hour) and animate back to it when that index changes, and the first day's
 * hourly block is registered as an intro showcase target.
 */
package com.garderia.weatherui.main.weatherdetail

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.garderia.common.mapper.toReadableDate
import com.garderia.common.mapper.toZoneDateTime
import com.garderia.core.R
import com.garderia.core_design_system.R as DesignSystemR
import com.garderia.designsystem.LocalAgriFarmerColor
import com.garderia.designsystem.LocalAgriFarmerTextStyle
import com.garderia.designsystem.component.text.AgriFarmerText
import com.garderia.designsystem.util.toColor
import com.garderia.designsystem.util.fromResourceName
import com.garderia.masterdatadomain.model.WeatherDetail
import com.garderia.weatherdomain.model.AbbreaviationWeather
import com.garderia.weatherdomain.model.DateWeather
import com.garderia.weatherdomain.model.HourWeather
import com.canopas.lib.showcase.IntroShowcase
import com.canopas.lib.showcase.IntroShowcaseScope
import com.canopas.lib.showcase.component.ShowcaseStyle

/**
 * Stacks the days on the gray surface with 16 dp gaps and an extra 80 dp below the last item. A
 * null todayIndex opens the list at the top and starts no scroll.
 */
@Composable
fun IntroShowcaseScope.Tab14DayScreen(
    list: List<DateWeather> = listOf(),
    todayIndex: Int? = 0,
    isSelected: Boolean = false,
    onShowCaseCompleted: () -> Unit,
    currentHourIndex: Int? = 0,
) {
    val themeColor = LocalAgriFarmerColor.current
    // The initial index only applies when the state is first created. For example, todayIndex = 3
    // opens with the fourth day at the top, and later changes are handled by the effect below.
    val state = rememberLazyListState(
        initialFirstVisibleItemIndex = todayIndex ?: 0
    )

    // Keyed on todayIndex, so it reruns only when that value changes. On the first run the list
    // already starts at that item, so the animation has no distance to cover.
    LaunchedEffect(todayIndex) {
        todayIndex?.let {
            state.animateScrollToItem(it)
        }
    }
    LazyColumn(
        modifier = Modifier.background(themeColor.graySurface),
        contentPadding = PaddingValues(bottom = 80.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        state = state
    ) {
        // Inside this block the receiver is the LazyListScope, so the showcase scope is handed to
        // the helper explicitly through the labelled this, together with today's and the current
        // hour's indexes.
        itemsIndexedDayWeather(
            list,
            todayIndex,
            this@Tab14DayScreen,
            onShowCaseCompleted = onShowCaseCompleted,
            currentHourIndex = currentHourIndex
        )
    }
}

/**
 * Draws one day card. Index 0 decides whether the hourly block becomes a showcase target, and
 * isSelected decides whether the hourly row follows currentHourIndex or starts at its first item.
 */
@Composable
fun IntroShowcaseScope.EachDayWeatherItem(
    date: String,
    dayTemperature: String,
    isSelected: Boolean = false,
    index: Int = 0,
    onShowCaseCompleted: () -> Unit,
    isToday: Boolean = false,
    currentHourIndex: Int? = 0,
    hourWeatherList: List<HourWeather>
) {
    val themeColor = LocalAgriFarmerColor.current
    val textStyle = LocalAgriFarmerTextStyle.current
    // Scroll state for the hourly row, built like the day list's state. A null currentHourIndex
    // starts at item 0, and this state is only attached to the row when isSelected is true.
    val state = rememberLazyListState(
        initialFirstVisibleItemIndex = currentHourIndex ?: 0
    )

    // Reruns only when currentHourIndex changes. For example, a change to 5 animates the row until
    // the sixth item is first visible.
    LaunchedEffect(currentHourIndex) {
        currentHourIndex?.let { hour ->
            state.animateScrollToItem(hour)
        }
    }
    val zoneDateTime = date.toZoneDateTime()
    // Formats the parsed date with the pattern "dd MMM yy": two-digit day, abbreviated month,
    // two-digit year.
    val readableDate = zoneDateTime?.toReadableDate("dd MMM yy").toString()
    Column(
        modifier = Modifier
            .background(themeColor.white)
            .padding(
                vertical = 16.dp
            ),
    ) {
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp),
        ) {
            // SpaceBetween pushes the date to the left edge and the temperature group to the
            // right. Top alignment keeps both lined up with the top of the card when their heights
            // differ.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                AgriFarmerText(
                    text = readableDate,
                    color = themeColor.textNormal700,
                    style = textStyle.headerH6Bold
                )
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.End
                ) {
                    AgriFarmerText(
                        text = stringResource(R.string.weather_daily_temperature),
                        color = themeColor.textNormal700,
                        style = textStyle.displayD7Regular
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    Icon(
                        painter = painterResource(id = DesignSystemR.drawable.ic_air_temperature),
                        contentDescription = "abbreviation_temperature",
                        tint = themeColor.textNormal700
                    )
                    Spacer(modifier = Modifier.width(2.dp))
                    // The temperature is followed by the degree sign, as in the hourly cards.
                    AgriFarmerText(
                        text = "$dayTemperature\u00b0",
                        color = themeColor.textNormal700,
                        style = textStyle.titleT5SemiBold
                    )
                }

            }
            Divider(
                color = themeColor.outline
            )
            Spacer(modifier = Modifier.height(12.dp))
        }

        // The hourly title and row share one Column so that a showcase highlight covers both.
        // Every item other than index 0 gets a plain Modifier, which makes then() change nothing.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .then(
                    if (index == 0) {
                        // index = 1 sets this target's place in the showcase order. The backdrop
                        // is base700 at full opacity, and the shown content comes from
                        // showcaseContent, which receives onShowCaseCompleted.
                        Modifier.introShowCaseTarget(
                            index = 1,
                            style = ShowcaseStyle.Default.copy(
                                backgroundColor = themeColor.base700,
                                backgroundAlpha = 1f,
                                targetCircleColor = Color.White,
                            ),
                            content = { showcaseContent(isToday, themeColor, onShowCaseCompleted, textStyle) }
                        )
                    } else {
                        Modifier
                    }
                )){
            AgriFarmerText(
                modifier = Modifier.padding(horizontal = 16.dp),
                text = stringResource(R.string.weather_hourly),
                style = textStyle.displayD7SemiBold
            )
            Spacer(modifier = Modifier.height(12.dp))
            // A selected day reuses the state that follows currentHourIndex. Any other day gets a
            // fresh state that starts at the first hour.
            LazyRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White),
                state = if (isSelected) state else rememberLazyListState(),
                contentPadding = PaddingValues(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Passes isSelected and currentHourIndex on to the hour items along with the list.
                itemsIndexedHourWeather(
                    hourWeatherList,
                    isSelected,
                    currentHourIndex
                )
            }
        }
        Spacer(
            modifier = Modifier.height(12.dp)
        )

        // Swipe left right
        Box(
            modifier = Modifier
                .fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            // The background and rounded shape come before the padding, so the 12 by 4 dp padding
            // sits inside the green pill around the arrows and text.
            Row(
                modifier = Modifier
                    .background(themeColor.green25, RoundedCornerShape(16.dp))
                    .padding(horizontal = 12.dp, vertical = 4.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Uses the Material Icon by its full name because the imported Icon is the
                // Material 3 one.
                androidx.compose.material.Icon(
                    painter = painterResource(id = DesignSystemR.drawable.ic_arrow_left),
                    contentDescription = null,
                    tint = themeColor.green400
                )
                Spacer(modifier = Modifier.width(8.dp))
                AgriFarmerText(
                    text = stringResource(R.string.timeline_swipe_left_right),
                    textAlign = TextAlign.Center,
                    style = textStyle.bodyB5Regular
                )
                Spacer(modifier = Modifier.width(8.dp))
                androidx.compose.material.Icon(
                    painter = painterResource(id = DesignSystemR.drawable.ic_arrow_right),
                    contentDescription = null,
                    tint = themeColor.green400
                )
            }
        }
    }
}

/**
 * Draws one hour card. isSelected switches the background between the given gradient and gray25,
 * and switches every text and icon color to white.
 */
@Composable
fun HourWeather14DayCardView(
    hour: String,
    temperature: String,
    rainfall: Int,
    imageWeather: String,
    isSelected: Boolean = false,
    backgroundContentColor: List<Color>,
) {
    val themeColor = LocalAgriFarmerColor.current
    val shape = RoundedCornerShape(24.dp)
    val context = LocalContext.current
    val textStyle = LocalAgriFarmerTextStyle.current
    // Modifier order matters here. The outer 4 dp padding leaves room for the shadow, the shadow
    // and background share the 24 dp shape, clip trims the content to it, and the last padding
    // insets the content. IntrinsicSize.Max sizes the card to its widest child.
    Column(
        modifier = Modifier
            .width(IntrinsicSize.Max)
            .padding(4.dp)
            .shadow(
                elevation = 15.dp,
                shape = shape,
                spotColor = themeColor.outlineGray
            )
            .background(
                brush = if (isSelected) {
                    // Spreads the given colors top to bottom. The previews pass two, for example
                    // an orange pair for sunny weather.
                    Brush.verticalGradient(backgroundContentColor)
                } else {
                    SolidColor(themeColor.gray25)
                },
                shape = shape
            )
            .clip(shape)
            .padding(horizontal = 12.dp, vertical = 8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The hour string is inserted as the argument of the weather_time format resource.
        AgriFarmerText(
            text = stringResource(R.string.weather_time, hour),
            color = if (isSelected) themeColor.white else themeColor.textLight500,
            style = textStyle.displayD8Regular
        )
        AgriFarmerText(
            text = "$temperature\u00b0",
            color = if (isSelected) themeColor.white else themeColor.textNormal700,
            style = textStyle.bodyB2Bold
        )
        // fromResourceName turns the drawable name in imageWeather, such as "day_sunny" in the
        // previews, into a resource id for the painter.
        Image(
            painter = painterResource(id = fromResourceName(context, imageWeather)),
            contentDescription = "image_weather",
            modifier = Modifier.size(35.dp)
        )
        Divider(
            modifier = Modifier.padding(vertical = 4.dp),
            color = themeColor.outline
        )
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(id = DesignSystemR.drawable.ic_rainfall),
                contentDescription = "precipitation",
                modifier = Modifier.size(16.dp),
                tint = if (isSelected) themeColor.white else themeColor.primaryBlue
            )
            Spacer(modifier = Modifier.width(4.dp))
            // The rainfall Int is the argument of the weather_milli_meter format resource.
            AgriFarmerText(
                text = stringResource(R.string.weather_milli_meter, rainfall),
                color = if (isSelected) themeColor.white else themeColor.textNormal700,
                style = textStyle.titleT5SemiBold
            )
        }
    }
}

/**
 * Selected card, so the orange gradient and white text are visible.
 */
@Composable
@Preview
fun HourWeather14DayCardViewSunnyPreview() {
    HourWeather14DayCardView(
        hour = "01:00",
        temperature = "37",
        rainfall = 3,
        imageWeather = "day_sunny",
        isSelected = true,
        backgroundContentColor = listOf("#F79009".toColor(), "#FCA92C".toColor()),
    )
}

/**
 * Unselected card, so the gradient colors passed here are not drawn and the gray25 background
 * shows instead.
 */
@Composable
@Preview
fun HourWeather14DayCardViewSunnyNightUnselectedPreview() {
    HourWeather14DayCardView(
        hour = "01:00",
        temperature = "37",
        rainfall = 3,
        imageWeather = "night_sunny",
        isSelected = false,
        backgroundContentColor = listOf("#F79009".toColor(), "#FCA92C".toColor()),
    )
}

/**
 * Selected night card with a blue gradient, showing the night_skyclear drawable.
 */
@Composable
@Preview
fun HourWeather14DayCardViewSkyClearNightSelectedPreview() {
    HourWeather14DayCardView(
        hour = "01:00",
        temperature = "37",
        rainfall = 3,
        imageWeather = "night_skyclear",
        isSelected = true,
        backgroundContentColor = listOf("#2CB3EE".toColor(), "#67C6EE".toColor()),
    )
}


/**
 * IntroShowcase is given false so no showcase overlay appears, while its lambda still supplies the
 * IntroShowcaseScope that EachDayWeatherItem needs as receiver.
 */
@Composable
@Preview
fun EachDayWeatherItemPreview() {
    IntroShowcase(false) {
        // Five identical hours that set only the detail id and hour. isSelected stays false, so
        // the hourly row uses a fresh scroll state.
        EachDayWeatherItem(
            "29 ธ.ค. 65",
            "37",
            onShowCaseCompleted = {},
            hourWeatherList = List(5) {
                HourWeather(
                    weatherDetailId = 40,
                    hour = "01:00"
                )
            }
        )
    }
}

/**
 * Builds a single HourWeather with a full WeatherDetail and reuses it for every hour of every day.
 */
@Preview
@Composable
fun Tab14DayScreenPreview() {
    val abbreaviation = AbbreaviationWeather(
        maxTemperature = 40
    )
    val hour = HourWeather(
        weatherDetailId = 40,
        hour = "01:00",
        weatherDetail = WeatherDetail(
            id = 1,
            name = "ท้องฟ้าปลอดโปร่ง",
            colorForeground = "#197197",
            colorBackground = "#67C6EE",
            colorStartLightBackgroundGradient = "#E9FCFF",
            colorEndLightBackgroundGradient = "#DDF5FF",
            colorStartWeatherGradient = "#2CB3EE",
            colorEndWeatherGradient = "#67C6EE",
            colorIconWeather = "#29C6E7",
            colorIconBackground = "#8BE6F9",
            imageWeather = "day_sunny",
            imageWeatherBackground = "day_sunny_background",
            colorStartWeatherTodayBackgroundGradient = "#2CB3EE",
            colorEndWeatherTodayBackgroundGradient = "#2CB3EE",
            colorTextFieldWeatherCard = "2CB3EE",
            createBy = "createBy",
            createdDate = "createdDate",
            updatedDate = "updatedDate",
            false
        )
    )
    // One DateWeather with six copies of the same hour, repeated fourteen times below to fill the
    // tab.
    val dateWeather = DateWeather(
        date = "24 ก.ค. 66",
        abbreaviationWeather = abbreaviation,
        hourWeatherList = List(6) {
            hour
        }
    )
    IntroShowcase(false) {
        // Leaves todayIndex and currentHourIndex at their default 0, so the list opens at the
        // first day and starts no scroll away from it.
        Tab14DayScreen(
            list = List(14) {
                dateWeather
            },
            onShowCaseCompleted = {}
        )
    }
}
