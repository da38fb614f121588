package com.garderia.weatherui.main.weatherdetail

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.garderia.core.R
import com.garderia.designsystem.AgriFarmerColor
import com.garderia.designsystem.AgriFarmerTextStyle
import com.garderia.designsystem.component.text.AgriFarmerText
import com.garderia.designsystem.image.ImageType
import com.garderia.weatherdomain.model.HourWeather

/*
 * Targets of the decompiled holders TabTodayScreenLambda6/8/9. Colours arrive packed as Long (the
 * value of a Compose Color). The screen itself is drawn by TabTodayScreen; these plain functions
 * keep the holders' calls valid.
 */

/**
 * Restart target of TodayWeatherCardView (holder 6): asks the composer to recompose the current
 * scope, which redraws the card with the same inputs.
 */
@OptIn(InternalComposeApi::class)
@Suppress("UNUSED_PARAMETER")
fun tabTodayScreenLambda6(
    startColor: Long, endColor: Long, detailColor: Long,
    currentWeatherIcon: String, currentWeatherBackgroundIcon: String, currentWeatherName: String,
    temperature: Int, currentWind: String, humidity: Int, precipitation: Int, titleText: String,
    type: ImageType, changed: Int, changed1: Int, default: Int,
    composer: Composer, changed2: Int,
) {
    composer.recomposeScope?.invalidate()
}

/**
 * Content of TabTodayScreen's list (holder 8): one item with the today card, the hourly row and,
 * when isAgriWarning, the warning banner.
 */
@Suppress("UNCHECKED_CAST")
fun tabTodayScreenLambda8(
    startColor: Long, endColor: Long, detailColor: Long,
    currentWeatherIcon: String, currentWeatherBackgroundIcon: String, currentWeatherName: String,
    temperature: Int, currentWind: String, humidity: Int, precipitation: Int, title: String,
    type: ImageType, isAgriWarning: Boolean, hourWeatherList: List<*>, selectedIndex: Int?,
    onClick: (Int) -> Unit, textStyle: AgriFarmerTextStyle, colors: AgriFarmerColor, date: String,
    scope: LazyListScope,
) {
    scope.item {
        Column {
            TodayWeatherCardView(
                startColor = Color(startColor.toULong()),
                endColor = Color(endColor.toULong()),
                detailColor = Color(detailColor.toULong()),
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
            HorizontalDivider(Modifier.fillMaxWidth(), color = colors.green50, thickness = 14.dp)
            AgriFarmerText(
                modifier = Modifier.padding(16.dp),
                text = stringResource(R.string.weather_rain_list_title),
                color = colors.green700,
                style = textStyle.titleT3SemiBold
            )
            AgriFarmerText(
                modifier = Modifier.padding(16.dp),
                text = date,
                color = colors.textNormal300,
                style = textStyle.bodyB5Regular
            )
            HourWeatherList(
                hourWeatherList = hourWeatherList.filterIsInstance<HourWeather>(),
                selectedHourWeatherIndex = selectedIndex,
                onClick = onClick
            )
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

/**
 * Restart target of TabTodayScreen (holder 9): asks the composer to recompose the current scope,
 * which redraws the tab with the same inputs.
 */
@OptIn(InternalComposeApi::class)
@Suppress("UNUSED_PARAMETER")
fun tabTodayScreenLambda9(
    startColor: Long, endColor: Long, detailColor: Long,
    currentWeatherIcon: String, currentWeatherBackgroundIcon: String, currentWeatherName: String,
    temperature: Int, currentWind: String, humidity: Int, precipitation: Int,
    hourWeatherList: List<*>, title: String, type: ImageType, isAgriWarning: Boolean,
    selectedIndex: Int?, onClick: (Int) -> Unit, todayDate: String,
    changed: Int, changed1: Int, default: Int,
    composer: Composer, changed2: Int,
) {
    composer.recomposeScope?.invalidate()
}
