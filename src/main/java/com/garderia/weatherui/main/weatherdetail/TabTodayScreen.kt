/*
 * Builds the "today" weather tab with Jetpack Compose. It shows a weather card, a horizontal list
 * of hourly forecasts, a date line and an optional agricultural warning. TabTodayScreen passes its
 * colours and values down to TodayWeatherCardView, which joins a WeatherCard and a WeatherDetail
 * row into one visual card. HourWeatherList turns each HourWeather into an HourWeatherCardView and
 * reports taps by list index. The caller owns the selected index and gets taps through onClick, so
 * a tap only changes the highlight once the caller sends a new selectedIndex back in.
 */
package com.garderia.weatherui.main.weatherdetail

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.platform.LocalContext
import com.garderia.common.mapper.toZoneDateTime
import com.garderia.common.mapper.toReadableDate
import com.garderia.core.R
import com.garderia.designsystem.LocalAgriFarmerColor
import com.garderia.designsystem.LocalAgriFarmerTextStyle
import com.garderia.designsystem.component.text.AgriFarmerText
import com.garderia.designsystem.fieldweather.WeatherCard
import com.garderia.designsystem.image.ImageType
import com.garderia.designsystem.util.toColor
import com.garderia.designsystem.util.fromResourceName
import com.garderia.masterdatadomain.model.WeatherDetail
import com.garderia.weatherdomain.model.HourWeather
import com.garderia.weatherui.main.component.WeatherDetailIcon

/**
 * Screen entry point; selectedIndex and onClick go straight to HourWeatherList, and todayDate must
 * be a string that toZoneDateTime can parse for the date line to show.
 */
@Composable
fun TabTodayScreen(
    startColor: Color,
    endColor: Color,
    detailColor: Color,
    currentWeatherIcon: String,
    currentWeatherBackgroundIcon: String,
    currentWeatherName: String,
    temperature: Int,
    currentWind: String,
    humidity: Int,
    precipitation: Int,
    hourWeatherList: List<HourWeather>,
    title: String,
    type: ImageType? = null,
    isAgriWarning: Boolean = false,
    selectedIndex: Int? = 0,
    onClick: (Int) -> Unit = {},
    todayDate: String
) {
    val colors = LocalAgriFarmerColor.current
    val textStyle = LocalAgriFarmerTextStyle.current
    // A null result from parsing leaves dateFormatter null, and the date text below then renders
    // as an empty string rather than failing.
    val zoneDatetime = todayDate.toZoneDateTime()
    val dateFormatter = zoneDatetime?.toReadableDate("dd MMMM yyyy")

    // All content sits in a single lazy item, so the whole column is composed as one unit and only
    // the outer list scrolls vertically.
    LazyColumn {
        item {
            Column {
                TodayWeatherCardView(
                    startColor = startColor,
                    endColor = endColor,
                    detailColor = detailColor,
                    currentWeatherIcon = currentWeatherIcon,
                    currentWeatherBackgroundIcon = currentWeatherBackgroundIcon,
                    currentWeatherName = currentWeatherName,
                    temperature = temperature,
                    currentWind = currentWind,
                    humidity = humidity,
                    precipitation = precipitation,
                    titleText = title,
                    type = type
                )

                // The 14dp divider separates the card from the hourly section below it.
                HorizontalDivider(Modifier.fillMaxWidth(), color = colors.green50, thickness = 14.dp)
                AgriFarmerText(
                    modifier = Modifier.padding(16.dp),
                    text = stringResource(R.string.weather_rain_list_title),
                    color = colors.green700,
                    style = textStyle.titleT3SemiBold
                )
                AgriFarmerText(
                    modifier = Modifier.padding(16.dp),
                    text = dateFormatter ?: "",
                    color = colors.textNormal300,
                    style = textStyle.bodyB5Regular
                )
                HourWeatherList(
                    hourWeatherList = hourWeatherList,
                    selectedHourWeatherIndex = selectedIndex,
                    onClick = onClick
                )
                // The warning block is composed only when isAgriWarning is true; otherwise nothing
                // takes its space.
                if (isAgriWarning) {
                    WarningView(
                        title = stringResource(R.string.weather_disaster_warning),
                        subTitle = stringResource(R.string.weather_agri_warning),
                        bgColor = colors.yellow50,
                        textColor = colors.yellow700,
                        iconTintColor = colors.yellow700,
                        icon = com.garderia.core_design_system.R.drawable.ic_warning,
                        modifier = Modifier.padding(16.dp)
                    )
                }
            }
        }
    }

}

/**
 * The card's top corners are rounded and WeatherDetail's bottom corners are rounded, so the two
 * pieces stack into one card with the same 16dp horizontal inset.
 */
@Composable
fun TodayWeatherCardView(
    startColor: Color,
    endColor: Color,
    detailColor: Color,
    currentWeatherIcon: String,
    currentWeatherBackgroundIcon: String,
    currentWeatherName: String,
    temperature: Int,
    currentWind: String,
    humidity: Int,
    precipitation: Int,
    titleText: String,
    type: ImageType? = null
) {
    Column {
        // endColor is passed as containerColor and startColor as backgroundColor.
        WeatherCard(
            modifier = Modifier.padding(horizontal = 16.dp),
            title = titleText,
            temperature = temperature,
            type = type,
            name = currentWeatherName,
            containerColor = endColor,
            backgroundColor = startColor,
            imageWeather = currentWeatherIcon,
            imageWeatherBackground = currentWeatherBackgroundIcon,
            shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
        )
        // detailColor becomes WeatherDetail's startColor, which tints its three icons.
        WeatherDetail(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
            currentWind = currentWind,
            humidity = humidity,
            precipitation = precipitation,
            startColor = detailColor
        )
    }
}

/**
 * Shows one card per entry in hourWeatherList and marks the one whose index equals
 * selectedHourWeatherIndex; a null index marks none.
 */
@Composable
fun HourWeatherList(
    hourWeatherList: List<HourWeather>,
    selectedHourWeatherIndex: Int? = 0,
    onClick: (Int) -> Unit = {}
) {
    // Keep two hours before the selected one visible
    val listState = rememberLazyListState(
        if (selectedHourWeatherIndex != null && selectedHourWeatherIndex > 1) selectedHourWeatherIndex - 2 else 0
    )

    // rememberLazyListState uses its start index only on first composition, so this effect, keyed
    // on the selected index, scrolls again whenever the selection changes. It uses the same rule:
    // selected 5 scrolls to item 3, while selected 0 or 1 scrolls to item 0. A null index skips
    // the scroll.
    LaunchedEffect(selectedHourWeatherIndex) {
        if (selectedHourWeatherIndex != null) {
            val initialScrollIndex = if (selectedHourWeatherIndex <= 1) 0 else selectedHourWeatherIndex - 2
            listState.animateScrollToItem(initialScrollIndex)
        }
    }

    LazyRow(
        state = listState,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        contentPadding = PaddingValues(horizontal = 8.dp)
    ) {
        // The lambda parameter is the item index; it is used for lookup, for the selected test and
        // as the value sent to onClick.
        items(hourWeatherList.size) {
            // A missing weatherDetail gives an empty image name, which is still passed to
            // fromResourceName in HourWeatherCardView.
            HourWeatherCardView(
                hour = hourWeatherList[it].hour,
                temperature = hourWeatherList[it].temperature.toString(),
                imageWeather = hourWeatherList[it].weatherDetail?.imageWeather.orEmpty(),
                isSelected = it == selectedHourWeatherIndex,
                onClick = {
                    onClick(it)
                }
                )
        }
    }
}

/**
 * One hourly card: icon, hour and temperature with a degree sign added. Selection switches the
 * background to green50 and draws a 1dp green400 border.
 */
@Composable
fun HourWeatherCardView(
    hour: String,
    temperature: String,
    imageWeather: String,
    isSelected: Boolean = false,
    onClick: () -> Unit = {}
) {
    val color = LocalAgriFarmerColor.current
    val shape = RoundedCornerShape(24.dp)
    // Context is needed to turn the weather image name into a drawable resource id.
    val context = LocalContext.current

    // Modifier order matters here. The shadow and border follow the 24dp rounded shape. clip comes
    // before clickable, so the touch ripple stays inside the rounded shape. The final padding is
    // applied inside the clickable area, so the 14dp by 8dp inner space can be tapped too.
    Column(
        modifier = Modifier
            .padding(0.dp)
            .shadow(elevation = 4.dp, shape = shape, spotColor = color.outlineGray)
            .background(if (isSelected) color.green50 else Color.White)
            .border(
                width = if (isSelected) 1.dp else 0.dp,
                color = if (isSelected) color.green400 else Color.Transparent,
                shape = shape
            )
            .clip(shape)
            .clickable { onClick() }
            .padding(14.dp, 8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // imageWeather is a resource name such as "day_sunny", resolved at runtime; the icon is
        // drawn at a fixed 35dp.
        Image(
            painter = painterResource(id = context.fromResourceName(imageWeather)),
            contentDescription = "",
            modifier = Modifier
                .size(35.dp)
        )

        AgriFarmerText(
            text = hour,
            style = LocalAgriFarmerTextStyle.current.bodyB6Medium
        )

        AgriFarmerText(
            text = "$temperature°",
            style = LocalAgriFarmerTextStyle.current.titleT2SemiBold,
        )

    }

}

/**
 * One column of the detail row: title, icon tinted with startColor, and value, centred
 * horizontally.
 */
@Composable
fun WeatherDetailElement(
    modifier: Modifier = Modifier,
    title: String,
    iconResId: Int,
    value: String,
    startColor: Color
) {
    val color = LocalAgriFarmerColor.current
    // The two chained 8dp paddings add up to 16dp on every side around the content.
    Box(
        modifier = modifier
            .padding(8.dp)
            .padding(8.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            AgriFarmerText(
                text = title,
                color = color.textNormal700,
                textAlign = TextAlign.Center,
                style = LocalAgriFarmerTextStyle.current.bodyHighlightBh4SemiBold
            )

            Image(
                painter = painterResource(id = iconResId),
                contentDescription = "icon weather $title",
                colorFilter = ColorFilter.tint(startColor),
            )

            AgriFarmerText(
                text = value,
                color = color.textNormal700,
                style = LocalAgriFarmerTextStyle.current.titleT6SemiBold
            )
        }

    }
}

/**
 * Lays out wind, humidity and precipitation side by side inside the bottom half of the weather
 * card.
 */
@Composable
fun WeatherDetail(
    modifier: Modifier = Modifier,
    currentWind: String,
    humidity: Int,
    precipitation: Int,
    startColor: Color
) {
    val color = LocalAgriFarmerColor.current
    // Clipping before the background keeps the white fill inside the rounded bottom corners, and
    // the bottom padding is added inside that fill.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(bottomStart = 16.dp, bottomEnd = 16.dp))
            .background(color.white)
            .padding(bottom = 8.dp),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // weight(1F) on each of the three elements gives them equal widths, whatever their text
        // length.
        WeatherDetailElement(
            modifier = Modifier.weight(1F),
            title = stringResource(id = R.string.weather_wind_speed_title),
            iconResId = WeatherDetailIcon.wind,
            value = "$currentWind ${stringResource(id = R.string.weather_wind_speed_unit)}",
            startColor = startColor
        )

        WeatherDetailElement(
            modifier = Modifier.weight(1F),
            title = stringResource(id = R.string.weather_humidity_title),
            iconResId = WeatherDetailIcon.humidity,
            value = "$humidity%",
            startColor = startColor
        )

        WeatherDetailElement(
            modifier = Modifier.weight(1F),
            title = stringResource(id = R.string.weather_precipitation_title),
            iconResId = WeatherDetailIcon.precipitation,
            value = "${stringResource(id = R.string.weather_milli_meter, precipitation)}",
            startColor = startColor
        )

    }

}



/**
 * Tablet-sized preview of the full tab. selectedIndex is left at its default of 0, so the first
 * hourly card is the one highlighted.
 */
@Preview(device = Devices.PIXEL_C)
@Composable
fun TabTodayScreenPreview() {
    val colors = LocalAgriFarmerColor.current
    // These hourly entries have no weatherDetail, so their image names are empty.
    val selectedHourWeather = HourWeather(
        temperature = 37,
        hour = "01:00",
        isNow = true
    )
    val hourWeather = HourWeather(
        temperature = 37,
        hour = "02:00",
        isNow = false
    )
    // todayDate is given in a local display form, so the date line shows only if toZoneDateTime
    // can parse that string.
    TabTodayScreen(
        startColor = "#67C6EE".toColor(),
        endColor = colors.green50,
        detailColor = colors.green50,
        currentWeatherIcon = "day_sunny",
        currentWeatherBackgroundIcon = "day_sunny_background",
        currentWeatherName = "แดดร้อนจัด",
        temperature = 45,
        currentWind = "10.0",
        humidity = 10,
        precipitation = 10,
        hourWeatherList = listOf(
            hourWeather,
            hourWeather,
            selectedHourWeather,
            hourWeather,
            hourWeather,
            hourWeather,
            hourWeather
        ),
        title = "title",
        todayDate = "22 พ.ค. 2567",

        )

}


/**
 * Preview of the weather card and detail row alone, with type left at its null default.
 */
@Preview()
@Composable
fun TodayWeatherCardViewPreview() {
    val colors = LocalAgriFarmerColor.current
    TodayWeatherCardView(
        startColor = "#67C6EE".toColor(),
        endColor = colors.green50,
        detailColor = colors.green50,
        currentWeatherIcon = "day_sunny",
        currentWeatherBackgroundIcon = "day_sunny_background",
        currentWeatherName = "hot ja",
        temperature = 20,
        currentWind = "20",
        humidity = 21,
        precipitation = 22,
        titleText = "ตำแหน่งปัจจุบัน"
    )
}


/**
 * Shows the three detail elements in a plain Row with no weights, so each element takes only the
 * width its content needs.
 */
@Preview()
@Composable
fun WeatherDetailElementPreview() {
    val colors = LocalAgriFarmerColor.current

    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        WeatherDetailElement(

            title = "แรงลม",
            iconResId = WeatherDetailIcon.wind,
            value = "6.2 กม./ชม.",
            startColor = colors.green400
        )

        WeatherDetailElement(

            title = "ความชื้น",
            iconResId = WeatherDetailIcon.humidity,
            value = "80%",
            startColor = colors.green400
        )

        WeatherDetailElement(
            title = "ปริมาณฝน",
            iconResId = WeatherDetailIcon.precipitation,
            value = "80%",
            startColor = colors.green400
        )

    }

}

/**
 * Preview of a single hourly card in its selected state, with the green background and border.
 */
@Preview()
@Composable
fun HourWeatherCardViewPreview() {
   HourWeatherCardView(
       hour = "01:00",
       temperature = "37",
       imageWeather = "day_sunny",
       isSelected = true
   )
}

/**
 * Preview of the hourly list with a full WeatherDetail, so every card resolves a real icon name.
 */
@Preview
@Composable
fun HourWeatherListPreview() {
    val weatherDetail = WeatherDetail(
        id = 1,
        name = "ท้องฟ้าปลอดโปร่ง",
        colorStartWeatherGradient = "#197197",
        colorEndWeatherGradient = "#67C6EE",
        colorStartLightBackgroundGradient = "#E9FCFF",
        colorBackground ="#DDF5FF" ,
        colorForeground = "#2CB3EE",
        colorEndLightBackgroundGradient = "#67C6EE",
        colorStartWeatherTodayBackgroundGradient = "#29C6E7",
        colorEndWeatherTodayBackgroundGradient = "#8BE6F9",
        imageWeather = "day_sunny",
        imageWeatherBackground = "day_sunny_background",
        colorTextFieldWeatherCard = "#2CB3EE",
        colorIconWeather = "#2CB3EE",
        colorIconBackground = "2CB3EE",
        createBy = "createBy",
        createdDate = "createdDate",
        updatedDate = "updatedDate",
        deleted = false,
    )
    val hourWeather = HourWeather(
        temperature = 37,
        hour = "02:00",
        isNow = false,
        weatherDetail = weatherDetail
    )

    // The first entry is a copy with a different hour and isNow set, while the other six share one
    // instance. With the default index 0, that first entry is the selected one.
    HourWeatherList(
        hourWeatherList = listOf(
            hourWeather.copy(hour = "00:00", isNow = true),
            hourWeather,
            hourWeather,
            hourWeather,
            hourWeather,
            hourWeather,
            hourWeather
        )
    )
}
