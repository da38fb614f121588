/*
 * Adapts an item key function to the index-based form. It must return a non-null key for every
 * entry, null entries included.
 */
package com.garderia.weatherui.weatherfollowlist

import com.garderia.weatherdomain.model.WeatherFollowDetail

internal class WeatherFollowListItemsKey(
  private val key: (WeatherFollowDetail?) -> Any,
  private val items: List<WeatherFollowDetail?>,
) : Function1<Int, Any> {
  override fun invoke(index: Int): Any = key(items[index])
}
