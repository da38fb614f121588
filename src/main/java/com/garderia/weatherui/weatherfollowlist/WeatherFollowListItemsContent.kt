/*
 * Renders one row of a lazy list, chosen by its index. The row's delete and view clicks become
 * unfollow and view events, which go to onEvent with that row's item.
 */
package com.garderia.weatherui.weatherfollowlist

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.garderia.weatherdomain.model.WeatherFollowDetail

internal class WeatherFollowListItemsContent(
  private val items: List<WeatherFollowDetail?>,
  private val onEvent: (WeatherFollowListEvent) -> Unit,
) : @Composable (LazyItemScope, Int) -> Unit {
  @Composable
  override fun invoke(
    scope: LazyItemScope,
    index: Int,
  ) {
    // The index must be within items, or the lookup throws. A null entry composes nothing and
    // leaves an empty row.
    val weatherFollowDetail = items[index]
    weatherFollowDetail?.let {
      WeatherFollowListItem(
        weatherFollowItem = weatherFollowDetail,
        onClickDeleteWeatherFollow = {
          onEvent(WeatherFollowListEvent.OnClickUnFollowWeather(weatherFollowDetail))
        },
        onClickViewWeatherFollow = {
          onEvent(WeatherFollowListEvent.OnClickViewWeatherFollow(weatherFollowDetail))
        },
      )
    }
  }
}
