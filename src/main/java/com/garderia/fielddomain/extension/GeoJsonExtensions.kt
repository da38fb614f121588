/*
 * Flattens nested GeoJSON coordinate rings into one list of map points, swapping each position's
 * order.
 */
package com.garderia.fielddomain.extension

import com.google.android.gms.maps.model.LatLng

fun List<List<List<Double>>>?.toLngLatList(): List<LatLng> {
    // A null input gives an empty list.
    if (this == null)
        return emptyList()

    val result = mutableListOf<LatLng>()
    this.forEach { arr1 ->
        arr1.forEach { arr2 ->
            // GeoJSON positions are [longitude, latitude]
            result.add(LatLng(arr2[1], arr2[0]))
        }
    }
    return result
}
