/*
 * Counts and choices recorded for the plantation plot drawing screen, used as the
 * ScreenTimeTracker state; only drawOnMap lacks a default.
 */
package com.garderia.fieldui.shared.model

import com.garderia.fieldui.selectplace.SelectPlaceDisplayType
import com.google.maps.android.compose.MapType

data class CreatePlantationplotDrawState(
    val typeLocation: SelectPlaceDisplayType? = null,
    val viewTutorials: Int = 0,
    val drawOnMap: MapType,
    val undo: Int = 0,
    val drawAgain : Int = 0,
    val pinAmount : Int = 0
)
