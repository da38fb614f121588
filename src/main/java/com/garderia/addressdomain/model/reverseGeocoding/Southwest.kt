package com.garderia.addressdomain.model.reverseGeocoding

/**
 * South-west corner of a geocoding viewport.
 */
data class Southwest(
    val lat: Double? = null,
    val lng: Double? = null
)
