/*
 * Holds optional device coordinates under snake_case JSON names; both default to null.
 */
package com.garderia.network.remote.request

import com.squareup.moshi.Json

data class Location(
    @Json(name = "current_longitude")val currentLongitude:Double? = null,
    @Json(name = "current_latitude")val currentLatitude:Double? = null
)
