package com.garderia.weatherui.weatherfollowlist

/**
 * Default `contentType` of `items` in `LazyDsl.kt`: every item has a null content type.
 */
internal class WeatherFollowListItemsNullKey : Function1<Any?, Nothing?> {
  /**
   * Ignores its argument, so every item gets a null content type.
   */
  override fun invoke(p1: Any?): Nothing? = null
}
