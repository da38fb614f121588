/*
 * Supplies the starting drawing-screen state and turns a map type into a lowercase label.
 */
package com.garderia.fieldui.shared.model

import com.google.maps.android.compose.MapType

val defaultCreatePlantationplotDrawState = CreatePlantationplotDrawState(
    drawOnMap = MapType.HYBRID
)

/**
 * Only NORMAL and HYBRID have labels; any other map type returns null.
 */
fun MapType.toDrawOnMap(): String? {
    val drawOnMap = when (this) {
        MapType.NORMAL -> "normal"
        MapType.HYBRID -> "hybrid"
        else -> {
            null
        }
    }
    return drawOnMap
}
