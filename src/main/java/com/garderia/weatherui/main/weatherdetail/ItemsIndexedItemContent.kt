/*
 * Draws the hourly weather card for one lazy-list index, and highlights only today's card at the
 * current hour.
 */
package com.garderia.weatherui.main.weatherdetail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.garderia.designsystem.util.toColor
import com.garderia.weatherdomain.model.HourWeather

class ItemsIndexedItemContent(
    private val items: List<HourWeather>,
    private val isToday: Boolean,
    private val currentHourIndex: Int?
) {
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // Throws if index is outside items, so the lazy list must be sized from this same list.
        val item = items[index]
        // A null currentHourIndex never equals an index, so no card is highlighted; missing
        // weather details give an empty image name.
        HourWeather14DayCardView(
            hour = item.hour,
            temperature = item.temperature.toString(),
            rainfall = item.totalPrecipitation,
            imageWeather = item.weatherDetail?.imageWeather ?: "",
            isSelected = isToday && index == currentHourIndex,
            backgroundContentColor = listOf(
                item.weatherDetail?.colorStartWeatherGradient.toColor(),
                item.weatherDetail?.colorEndWeatherGradient.toColor(),
            ),
        )
    }
}
