/*
 * Represents a picked place as one of four variants that share an address name, an address
 * description and an optional map coordinate. Because the class is sealed, a `when` over it can
 * cover every variant without an else branch.
 */
package com.garderia.weatherui.location

import com.google.android.gms.maps.model.LatLng

/**
 * Every parameter has a default, so a variant built with no arguments holds empty strings and a
 * null location; callers must handle a missing coordinate.
 */
sealed class SelectPlaceDisplayType(
    open val addressName: String = "",
    open val addressDescription: String = "",
    open val location:LatLng? = null,
) {

    /**
     * Each variant forwards its overridden values to the parent constructor. Data-class equality
     * also checks the class, so a SlidePin never equals an UnPin with the same fields.
     */
    data class SlidePin(
        override val addressName:String = "",
        override val addressDescription:String = "",
        override val location:LatLng? = null,
    ):SelectPlaceDisplayType(addressName,addressDescription,location)

    data class CurrentLocation(
        override val addressName:String = "",
        override val addressDescription:String = "",
        override val location:LatLng? = null,
    ):SelectPlaceDisplayType(addressName,addressDescription,location)

    data class SearchPlace(
        override val addressName:String = "",
        override val addressDescription:String = "",
        override val location:LatLng? = null,
    ):SelectPlaceDisplayType(addressName, addressDescription, location)

    data class UnPin(
        override val addressName:String = "",
        override val addressDescription:String = "",
        override val location:LatLng? = null,
    ):SelectPlaceDisplayType(addressName, addressDescription, location)
}
