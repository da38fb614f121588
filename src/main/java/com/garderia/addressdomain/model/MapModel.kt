package com.garderia.addressdomain.model

/**
 * Province, district and sub-district names read from a reverse-geocoded address; a part the
 * geocoder did not give is an empty string.
 */
data class MapModel(
    val province: String,
    val district: String,
    val subDistrict: String
)
