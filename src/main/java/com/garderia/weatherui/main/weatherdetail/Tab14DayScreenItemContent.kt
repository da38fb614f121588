/*
 * Draws one row of the day weather list: the class acts as a composable function of scope and
 * index, looks up that index's DateWeather and hands its date, temperature text and hourly list to
 * EachDayWeatherItem in the showcase scope.
 */
package com.garderia.weatherui.main.weatherdetail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.garderia.weatherdomain.model.DateWeather
import com.canopas.lib.showcase.IntroShowcaseScope

class Tab14DayScreenItemContent(
    private val items: List<DateWeather>,
    private val todayIndex: Int?,
    private val showcaseScope: IntroShowcaseScope,
    private val onShowCaseCompleted: () -> Unit,
    private val currentHourIndex: Int?
) : @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {

        val item = items[index]
        showcaseScope.EachDayWeatherItem(
            item.date,
            item.abbreaviationWeather.temperature.toString(),
            todayIndex != null && index == todayIndex,
            index,
            onShowCaseCompleted,
            currentHourIndex = currentHourIndex,
            hourWeatherList = item.hourWeatherList
        )
    }
}
