/*
 * Draws the dashboard header for one field: a gradient band tinted by the current hour's weather,
 * a weather card, an optional officer label and a centered edit action. Data moves one way, from
 * FieldWeather through a FieldWeatherItem that FieldWeatherCard consumes. Taps leave only through
 * the two callbacks, and their empty defaults let the header be shown without acting on anything.
 * Both weather lookups pick today's entry by todayIndex and fall back to index 0 when that index
 * is null.
 */
package com.garderia.mainpageui.dashboard

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.garderia.designsystem.LocalAgriFarmerColor
import com.garderia.designsystem.LocalAgriFarmerTextStyle
import com.garderia.designsystem.component.text.AgriFarmerText
import com.garderia.designsystem.fieldweather.FieldWeatherCard
import com.garderia.designsystem.fieldweather.model.FieldWeatherItem
import com.garderia.designsystem.fieldweather.model.WeatherItem
import com.garderia.designsystem.util.toColor
import com.garderia.fielddomain.model.field.FieldStatus
import com.garderia.mainpagedomain.model.FieldWeather
import com.garderia.mainpageui.main.component.OfficerFieldLabel

/**
 * Holds no state of its own, so it recomposes only from its fieldWeather argument and the
 * design-system locals.
 */
@Composable
fun DashboardHeader(
    fieldWeather: FieldWeather,
    onCardClick: () -> Unit = {},
    onEditClick: () -> Unit = {},
) {
    // These composition locals supply the palette and type styles used by the edit row below.
    val agriFarmerColor = LocalAgriFarmerColor.current
    val agriFarmerTextStyle = LocalAgriFarmerTextStyle.current

    // A null weather, weatherList or list gives a null detail. Otherwise todayIndex, or 0 when it
    // is null, must be a valid position in dateWeatherList, because get does not bounds-check into
    // null. For example, todayIndex 2 reads the third day's currentHourWeather.
    val weatherDetail = fieldWeather.weather?.weatherList?.dateWeatherList
        ?.get(fieldWeather.weather?.todayIndex ?: 0)?.currentHourWeather?.weatherDetail

    // Header Section
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(
                brush = Brush.verticalGradient(
                    colors = listOf(
                        weatherDetail?.colorStartLightBackgroundGradient.toColor(),
                        weatherDetail?.colorEndLightBackgroundGradient.toColor()
                    )
                ),
            ),
        verticalAlignment = Alignment.Top // optional – default is Alignment.Top when alignment is not provided
    ) {
        Column() {
            // Weather Card Section
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp, vertical = 0.dp), // horizontal + vertical padding
                verticalAlignment = Alignment.Top
            ) {
                // This repeats the lookup above but keeps the whole hour entry, because the card
                // needs its temperature as well as its detail.
                val currentHourWeather = fieldWeather.weather?.weatherList?.dateWeatherList
                    ?.get(fieldWeather.weather?.todayIndex ?: 0)?.currentHourWeather

                // Each missing value turns into a neutral default instead of null. With no weather
                // at all, the card gets temperature 0 and empty name and image strings.
                // isFieldEmpty is true only when fieldStatus is FieldStatus.Empty.
                val fieldWeatherItem = FieldWeatherItem(
                    fieldName = fieldWeather.fieldCrop.name ?: "",
                    fieldAddress = fieldWeather.fieldCrop.address ?: "",
                    isEmptyField = fieldWeather.fieldCrop.fieldStatus is FieldStatus.Empty,
                    weather = WeatherItem(
                        title = fieldWeather.fieldCrop.displayFieldTitle().asString(LocalContext.current),
                        temperature = currentHourWeather?.temperature ?: 0,
                        iconImageUrl = fieldWeather.fieldCrop.productImageUrl ?: "",
                        name = currentHourWeather?.weatherDetail?.name ?: "",
                        colorForeground = currentHourWeather?.weatherDetail?.colorForeground.toColor(),
                        colorBackground = currentHourWeather?.weatherDetail?.colorBackground.toColor(),
                        imageWeather = currentHourWeather?.weatherDetail?.imageWeather ?: "",
                        imageWeatherBackground = currentHourWeather?.weatherDetail?.imageWeatherBackground ?: ""
                    )
                )

                // The wrapping lambda calls whatever onCardClick is current at tap time.
                FieldWeatherCard(fieldWeatherItem = fieldWeatherItem, onClick = { onCardClick() })
            }

            // The spacer sits inside this branch, so a field without the officer label leaves no
            // extra 16dp gap.
            if (fieldWeather.fieldCrop.checkOfficerField()) {
                Spacer(modifier = Modifier.height(16.dp))
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 0.dp), // horizontal + vertical padding
                    verticalAlignment = Alignment.Top
                ) {
                    OfficerFieldLabel()
                }
            }
            // This gap applies in both cases and separates the card, or the officer label, from
            // the edit row.
            Spacer(modifier = Modifier.height(16.dp))
            // Action Row - Edit
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp, vertical = 2.dp)
                    .clickable(onClick = { onEditClick() }),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center
            ) {
                // The fixed 17dp box keeps the pencil icon the same size whatever the drawable's
                // own dimensions are.
                Box(
                    modifier = Modifier.Companion.size(17.dp),
                    contentAlignment = Alignment.Companion.Center
                ) {

                    // The icon has a null contentDescription, so only the text beside it describes
                    // the action.
                    Icon(
                        painter = painterResource(id = com.garderia.core_design_system.R.drawable.ic_pencil_edit),
                        contentDescription = null,
                        tint = agriFarmerColor.black,
                    )
                }
                Spacer(modifier = Modifier.width(4.dp))
                AgriFarmerText(
                    text = stringResource(com.garderia.core.R.string.field_label_edit),
                    color = agriFarmerColor.textLight500,
                    textAlign = TextAlign.Center,
                    style = agriFarmerTextStyle.bodyHighlightBh4SemiBold
                )
            }
            // This bottom gap ends the gradient band below the edit row.
            Spacer(modifier = Modifier.height(16.dp))
        }

    }

}
