/*
 * Renders one followed location as a tappable card with a title, an address and, when today's
 * forecast is present, wind, rainfall, a weather icon and the temperature for the current hour.
 * WeatherFollowListItem reads the forecast once at the top. It derives today's day entry, the
 * current hour and a theme colour, then reuses those values across the layout. Clicks are passed
 * up rather than handled here: tapping the card calls the view callback, and the outlined button
 * calls the delete callback with its content drawn by WeatherFollowListDeleteButtonContent.
 * Colours and text styles come from the design system's composition locals.
 */
package com.garderia.weatherui.weatherfollowlist

import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedButton
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.garderia.designsystem.LocalAgriFarmerColor
import com.garderia.designsystem.LocalAgriFarmerTextStyle
import com.garderia.designsystem.component.text.AgriFarmerText
import com.garderia.designsystem.util.toColor
import com.garderia.designsystem.util.fromResourceName
import com.garderia.weatherdomain.model.HourWeather
import com.garderia.weatherdomain.model.WeatherFollowDetail

/**
 * Composable for displaying a single weather follow item in a list.
 *
 * @param weatherFollowItem The [WeatherFollowDetail] object to display.
 * @param onClickDeleteWeatherFollow Callback for when the delete button is clicked.
 * @param onClickViewWeatherFollow Callback for when the card is clicked.
 */
@Composable
internal fun WeatherFollowListItem(
  weatherFollowItem: WeatherFollowDetail,
  onClickDeleteWeatherFollow: () -> Unit,
  onClickViewWeatherFollow: () -> Unit,
) {
  // The two locals are read once and handed down to children, including the delete button content,
  // so the whole card shares one palette and type scale.
  val agriFarmerColor = LocalAgriFarmerColor.current
  val agriFarmerTextStyle = LocalAgriFarmerTextStyle.current

  // Holds the day entry at todayIndex, not a number. A safe call skips its arguments when the
  // receiver is null, so the todayIndex assertion runs only when the day list exists, and then
  // todayIndex must be set and inside the list. A null result hides the wind, rainfall, icon and
  // temperature blocks below.
  val todayWeatherIndex = weatherFollowItem.weatherForecastData?.weatherList?.dateWeatherList
    ?.get(weatherFollowItem.weatherForecastData?.todayIndex!!)

  // Falls back to an all-default hour when today's entry has no current hour.
  val currentHourWeather = todayWeatherIndex?.currentHourWeather ?: HourWeather()
  val todayCurrentWeatherIndex = currentHourWeather.weatherDetail
  // This single colour tints the left accent bar and both metric icons, so all three change
  // together with the current hour's weather detail.
  val themeWeatherBoxColor = todayCurrentWeatherIndex?.colorBackground.toColor()

  // Tapping anywhere on the card opens the entry, while the delete button handles its own clicks
  // and calls the delete callback instead.
  Card(
    onClick = { onClickViewWeatherFollow() },
    modifier = Modifier
      .wrapContentSize()
      .padding(vertical = 8.dp),
    shape = RoundedCornerShape(16.dp),
    colors = CardDefaults.cardColors(containerColor = agriFarmerColor.green25),
    elevation = CardDefaults.cardElevation(defaultElevation = 4.dp),
  ) {
    Column(modifier = Modifier, horizontalAlignment = Alignment.Start) {
      // A null name drops the title entirely rather than leaving a blank line.
      weatherFollowItem.name?.let {
        AgriFarmerText(
          modifier = Modifier.padding(start = 8.dp, top = 12.dp, end = 12.dp),
          text = it,
          color = agriFarmerColor.base700,
          maxLines = 2,
          style = agriFarmerTextStyle.headerH6SemiBold,
        )
      }

      // IntrinsicSize.Max gives the row the height of its tallest child, which lets the accent bar
      // and the middle column use fillMaxHeight without stretching past the content.
      Row(
        modifier = Modifier
          .fillMaxWidth()
          .height(IntrinsicSize.Max)
          .padding(start = 8.dp, top = 8.dp, end = 12.dp, bottom = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
      ) {
        // Weight 8 takes all the width left after the fixed spacer and the wrapped right column,
        // pushing the icon, temperature and button to the end.
        Row(
          modifier = Modifier
            .weight(8F)
            .height(IntrinsicSize.Max),
          horizontalArrangement = Arrangement.Start,
          verticalAlignment = Alignment.Top,
        ) {
          // A 4 dp vertical bar in the theme colour, stretched to the height of the text column
          // beside it.
          Spacer(
            modifier = Modifier
              .fillMaxHeight()
              .width(4.dp)
              .background(
                color = themeWeatherBoxColor,
                shape = RoundedCornerShape(size = 6.dp),
              ),
          )
          Spacer(modifier = Modifier.width(10.dp))

          Column(
            modifier = Modifier
              .fillMaxHeight()
              .weight(8F),
            horizontalAlignment = Alignment.Start,
          ) {
            Row(
              verticalAlignment = Alignment.CenterVertically,
              horizontalArrangement = Arrangement.Start,
            ) {
              // The address row appears whenever the forecast carries an address, even when
              // today's entry is missing.
              weatherFollowItem.weatherForecastData?.address?.let { address ->
                AgriFarmerText(
                  text = address,
                  color = agriFarmerColor.textLight500,
                  maxLines = 2,
                  style = agriFarmerTextStyle.bodyB6Medium,
                )
              }
            }

            Spacer(modifier = Modifier.height(8.dp))

            // The gate checks the day entry, not the hour. If the entry exists but has no current
            // hour, the default HourWeather from above supplies the values shown.
            if (todayWeatherIndex != null) {
              Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
              ) {
                Icon(
                  painter = painterResource(id = com.garderia.core_design_system.R.drawable.ic_gust_speed),
                  contentDescription = "gust speed",
                  modifier = Modifier
                    .width(24.dp)
                    .height(24.dp),
                  tint = themeWeatherBoxColor,
                )
                Spacer(modifier = Modifier.width(2.dp))
                // The wind speed is the format argument of a string resource, so the unit and
                // wording come from resources; for example, a speed of 12 fills the resource's
                // placeholder with 12.
                AgriFarmerText(
                  text = stringResource(
                    com.garderia.core.R.string.weather_wind_with_kilo_meter,
                    currentHourWeather.windSpeed,
                  ),
                  color = agriFarmerColor.base700,
                  style = agriFarmerTextStyle.bodyHighlightBh5SemiBold,
                )
              }
              Spacer(modifier = Modifier.height(4.dp))
              Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
              ) {
                Icon(
                  painter = painterResource(id = com.garderia.core_design_system.R.drawable.ic_rainfall),
                  contentDescription = "rainfall",
                  modifier = Modifier
                    .width(24.dp)
                    .height(24.dp),
                  tint = themeWeatherBoxColor,
                )
                Spacer(modifier = Modifier.width(2.dp))
                // Same pattern as the wind row, with totalPrecipitation filling the precipitation
                // resource's placeholder.
                AgriFarmerText(
                  text = stringResource(
                    com.garderia.core.R.string.weather_precipitation_with_milli_meter,
                    currentHourWeather.totalPrecipitation,
                  ),
                  color = agriFarmerColor.base700,
                  style = agriFarmerTextStyle.bodyHighlightBh5SemiBold,
                )
              }
            }
          }
        }
        Spacer(modifier = Modifier.width(8.dp))
        // The right column centres its content within the row's intrinsic height; when today's
        // entry is null only the delete button remains here.
        Column(
          modifier = Modifier
            .height(IntrinsicSize.Max)
            .wrapContentWidth(),
          verticalArrangement = Arrangement.Center,
          horizontalAlignment = Alignment.CenterHorizontally,
        ) {
          if (todayWeatherIndex != null) {
            Column(modifier = Modifier, horizontalAlignment = Alignment.Start) {
              // The drawable is looked up through the context by the name stored in the weather
              // detail.
              Image(
                painter = painterResource(
                  id = LocalContext.current.fromResourceName(
                    currentHourWeather.weatherDetail?.imageWeather ?: "",
                  ),
                ),
                contentDescription = "weather image",
                modifier = Modifier
                  .width(32.dp)
                  .height(32.dp),
              )
            }
            Column(modifier = Modifier, horizontalAlignment = Alignment.Start) {
              // The temperature is interpolated as it is, with no rounding or unit conversion
              // here.
              AgriFarmerText(
                text = "${currentHourWeather.temperature} \u0e4d ",
                color = agriFarmerColor.textNormal700,
                textAlign = TextAlign.Center,
                style = agriFarmerTextStyle.displayD6SemiBold,
              )
            }
          }

          Row(
            modifier = Modifier
              .wrapContentSize(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
          ) {
            // This button comes from Material 2 while the card uses Material 3, so its look is set
            // explicitly here: white background, a 1 dp base200 border and 8 dp horizontal
            // padding.
            OutlinedButton(
              modifier = Modifier.wrapContentSize(),
              onClick = { onClickDeleteWeatherFollow() },
              shape = RoundedCornerShape(16.dp),
              border = BorderStroke(width = 1.dp, color = agriFarmerColor.base200),
              colors = ButtonDefaults.outlinedButtonColors(
                backgroundColor = agriFarmerColor.white,
              ),
              contentPadding = PaddingValues(horizontal = 8.dp),
            ) {
              WeatherFollowListItemButtonContent(
                color = agriFarmerColor,
                textStyle = agriFarmerTextStyle,
              )
            }
          }
        }
      }
    }
  }
}

/**
 * Compact variant of a followed location: its name and address with the unfollow button, without
 * the forecast figures.
 */
@Composable
internal fun WeatherFollowListItemShort(
  weatherFollowDetail: WeatherFollowDetail,
  onCancelCollectionWeather: () -> Unit,
) {
  val agriFarmerColor = LocalAgriFarmerColor.current
  val agriFarmerTextStyle = LocalAgriFarmerTextStyle.current
  Card(
    modifier = Modifier
      .wrapContentSize()
      .padding(vertical = 8.dp),
    shape = RoundedCornerShape(16.dp),
    colors = CardDefaults.cardColors(containerColor = agriFarmerColor.green25),
  ) {
    Row(
      modifier = Modifier
        .fillMaxWidth()
        .padding(start = 8.dp, top = 12.dp, end = 12.dp, bottom = 12.dp),
      verticalAlignment = Alignment.CenterVertically,
      horizontalArrangement = Arrangement.SpaceBetween,
    ) {
      Column(modifier = Modifier.weight(1f), horizontalAlignment = Alignment.Start) {
        AgriFarmerText(
          text = weatherFollowDetail.name.orEmpty(),
          color = agriFarmerColor.base700,
          maxLines = 2,
          style = agriFarmerTextStyle.headerH6SemiBold,
        )
        weatherFollowDetail.weatherForecastData?.address?.let { address ->
          AgriFarmerText(
            text = address,
            color = agriFarmerColor.textLight500,
            maxLines = 2,
            style = agriFarmerTextStyle.bodyB6Medium,
          )
        }
      }
      OutlinedButton(
        modifier = Modifier.wrapContentSize(),
        onClick = { onCancelCollectionWeather() },
        shape = RoundedCornerShape(16.dp),
        border = BorderStroke(width = 1.dp, color = agriFarmerColor.base200),
        colors = ButtonDefaults.outlinedButtonColors(backgroundColor = agriFarmerColor.white),
        contentPadding = PaddingValues(horizontal = 8.dp),
      ) {
        WeatherFollowListItemButtonContent(color = agriFarmerColor, textStyle = agriFarmerTextStyle)
      }
    }
  }
}
