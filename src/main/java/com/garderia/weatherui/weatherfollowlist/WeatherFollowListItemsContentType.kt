/*
 * Adapts a content-type function that takes an item to the index-based form a lazy list asks for,
 * passing items[index] through even when it is null.
 */
package com.garderia.weatherui.weatherfollowlist

import com.garderia.weatherdomain.model.WeatherFollowDetail

internal class WeatherFollowListItemsContentType(
  private val contentType: (WeatherFollowDetail?) -> Any?,
  private val items: List<WeatherFollowDetail?>,
) : Function1<Int, Any?> {
  override fun invoke(index: Int): Any? = contentType(items[index])
}
