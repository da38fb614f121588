/*
 * Records which way the place on the select-place screen was picked. Every variant carries the
 * same address name, description and optional coordinates, all defaulting to empty strings and
 * null. Each subclass overrides the three properties and passes them to the base constructor, so
 * code holding the sealed base type can read them without a cast.
 */
package com.garderia.fieldui.selectplace

import com.google.android.gms.maps.model.LatLng

sealed class SelectPlaceDisplayType(
    open val addressName: String = "",
    open val addressDescription: String = "",
    open val location: LatLng? = null,
) {
    data class UnPin(
        override val addressName: String = "",
        override val addressDescription: String = "",
        override val location: LatLng? = null,
    ) : SelectPlaceDisplayType(addressName, addressDescription, location)

    data class CurrentLocation(
        override val addressName: String = "",
        override val addressDescription: String = "",
        override val location: LatLng? = null,
    ) : SelectPlaceDisplayType(addressName, addressDescription, location)

    data class SlidePin(
        override val addressName: String = "",
        override val addressDescription: String = "",
        override val location: LatLng? = null,
    ) : SelectPlaceDisplayType(addressName, addressDescription, location)

    data class SearchPlace(
        override val addressName: String = "",
        override val addressDescription: String = "",
        override val location: LatLng? = null,
    ) : SelectPlaceDisplayType(addressName, addressDescription, location)

    /**
     * The when is exhaustive over the four sealed subclasses, so a new variant will not compile
     * until it is mapped here. UnPin gives null, and the other three give a fixed tag string.
     */
    fun toTypeLocation(): String? =
        when (this) {
            is UnPin -> null
            is CurrentLocation -> "current_location"
            is SearchPlace -> "search_location"
            is SlidePin -> "slide_pin_location"
        }
}
