package com.garderia.weatherui.main.weatherdetail

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import com.canopas.lib.showcase.IntroShowcaseScope
import com.garderia.designsystem.AgriFarmerColor
import com.garderia.designsystem.AgriFarmerTextStyle
import com.garderia.weatherdomain.model.DateWeather
import com.garderia.weatherdomain.model.HourWeather

/**
 * One row per day of list, keyed by position and date; the day at todayIndex is drawn selected.
 */
internal fun LazyListScope.itemsIndexedDayWeather(
    list: List<DateWeather>,
    todayIndex: Int?,
    showcaseScope: IntroShowcaseScope,
    onShowCaseCompleted: () -> Unit,
    currentHourIndex: Int?,
) {
    val content = Tab14DayScreenItemContent(list, todayIndex, showcaseScope, onShowCaseCompleted, currentHourIndex)
    items(
        count = list.size,
        key = Tab14DayScreenItemKey({ index, item -> "${index}_${item.date}" }, list),
        contentType = Tab14DayScreenItemType(list),
    ) { index ->
        content(this, index)
    }
}

/**
 * One card per hour of hourWeatherList, keyed by position; on today's row the card at
 * currentHourIndex is drawn selected.
 */
internal fun LazyListScope.itemsIndexedHourWeather(
    hourWeatherList: List<HourWeather>,
    isToday: Boolean,
    currentHourIndex: Int?,
) {
    val content = ItemsIndexedItemContent(hourWeatherList, isToday, currentHourIndex)
    items(
        count = hourWeatherList.size,
        key = ItemsIndexedKeyLambda({ index, _ -> index }, hourWeatherList),
        contentType = ItemsIndexedContentKeyLambda(hourWeatherList),
    ) { index ->
        with(content) { invoke(index) }
    }
}

/**
 * Hint of the hourly-forecast step of the weather tutorial: the tutorial bubble, with its arrow
 * below the card when isOnTop.
 */
@Composable
internal fun BoxScope.showcaseContent(
    isOnTop: Boolean,
    color: AgriFarmerColor,
    onShowCaseCompleted: () -> Unit,
    textStyle: AgriFarmerTextStyle,
) {
    with(TutorialBoxContent(isOnTop, color, onShowCaseCompleted, textStyle)) { invoke() }
}
