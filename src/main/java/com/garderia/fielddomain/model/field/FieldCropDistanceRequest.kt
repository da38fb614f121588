/*
 * Carries a location query: latitude, longitude, and province, district and sub-district names.
 */
package com.garderia.fielddomain.model.field

data class FieldCropDistanceRequest(
    val district: String,
    val lat: Double,
    val long: Double,
    val province: String,
    val subDistrict: String
)
