/*
 * MarkerData list helpers that skip isBounds entries or copy undo history.
 */
package com.garderia.map.utils

import com.garderia.map.model.MarkerData
import com.google.android.gms.maps.model.LatLng

fun List<MarkerData>.onlyMarkerSize(): Int {
    return this.filter { !it.isBounds }.size
}

fun List<List<MarkerData>>.deepCopyMarkerUndoStack(): MutableList<List<MarkerData>> {
    // Each item becomes a new MarkerData, so changing its var fields later leaves the copies
    // untouched.
    return this.map { list -> list.map { item -> MarkerData(item.latLng, item.isBounds) } }.toMutableList()
}

fun List<MarkerData>.toListLatLng(): List<LatLng> {
    return this.filter { !it.isBounds }.map { it.latLng }
}
