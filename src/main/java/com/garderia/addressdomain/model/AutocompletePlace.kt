/*
 * Autocomplete result with optional text fields and coordinates, and a single-line text form.
 */
package com.garderia.addressdomain.model

import android.content.Context
import com.google.android.gms.maps.model.LatLng

data class AutocompletePlace(
    val placeId: String? = null,
    val address: String? = null,
    val primaryText: String? = null,
    val secondaryText: String? = null,
    val latlong: LatLng? = null
) {
    /**
     * Gives the address followed by the LatLng toString text, skipping null or blank parts and
     * trimming the trailing space.
     */
    fun readable(context: Context): String {

        return buildString {
            appendComponent(address, "")
            appendComponent(latlong?.toString(), "")
        }.trim()
    }

    private fun StringBuilder.appendComponent(component: String?, prefix: String) {
        if (!component.isNullOrBlank()) {
            append("$prefix$component ")
        }
    }
}
