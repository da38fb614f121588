/*
 * Mutable map point; isBounds marks entries the list helpers skip.
 */
package com.garderia.map.model

import com.google.android.gms.maps.model.LatLng

data class MarkerData(
    var latLng: LatLng,
    var isBounds: Boolean = false,
)
