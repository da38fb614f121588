/*
 * Two data subclasses carry the same coordinate pair, so callers can match on the kind while
 * reading latitude and longitude through the sealed base.
 */
package com.garderia.weatherdomain.model.weatherfollow

/**
 * Both coordinates default to 0.0, so a no-argument instance means (0, 0), not an unset position.
 */
sealed class WeatherFollowDisplayType(
    open val latitude: Double = 0.0,
    open val longitude: Double = 0.0
) {
    data class CurrentLocation(
        override val latitude: Double = 0.0,
        override val longitude: Double = 0.0
    ) : WeatherFollowDisplayType(latitude, longitude)

    data class SelectLocation(
        override val latitude: Double = 0.0,
        override val longitude: Double = 0.0
    ) : WeatherFollowDisplayType(latitude, longitude)
}
