/*
 * Draws one hourly forecast card for a lazy list item, reading the entry at the given index and
 * reporting taps by that index.
 */
package com.garderia.weatherui.main.weatherdetail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.garderia.weatherdomain.model.HourWeather

private class HourWeatherItem(
    private val hourWeatherList: List<HourWeather>,
    private val selectedHourWeatherIndex: Int?,
    private val onClickHourWeather: (Int) -> Unit,
) {
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        HourWeatherCardView(
            hour = hourWeatherList[index].hour,
            temperature = "${hourWeatherList[index].temperature}",
            isSelected = (selectedHourWeatherIndex != null && index == selectedHourWeatherIndex),
            imageWeather = hourWeatherList[index].weatherDetail?.imageWeather ?: "",
            onClick = remember(onClickHourWeather, index) {
                { onClickHourWeather(index) }
            }
        )
    }
}
