package com.garderia.addressdomain.model.reverseGeocoding

/**
 * North-east corner of a geocoding viewport.
 */
data class Northeast(
    val lat: Double? = null,
    val lng: Double? = null
)
