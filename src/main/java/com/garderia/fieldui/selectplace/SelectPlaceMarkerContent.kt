/*
 * Composable that draws at most one map marker for the current selection in SelectPlaceState,
 * positioned at the selected location or at the given default location. The icon depends on
 * whether the selection is the device's current location.
 */
package com.garderia.fieldui.selectplace

import android.content.Context

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.google.android.gms.maps.model.LatLng

internal class SelectPlaceMarkerContent(
    private val state: SelectPlaceState,
    private val defaultCurrentLocation: LatLng,
    private val context: Context
){
    @Composable
    operator fun invoke() {
        // Falls back to the default location when this chain yields null, for example when nothing
        // is selected.
        val position = state.selectPlace?.location ?: defaultCurrentLocation
        val resIcon = if (state.selectPlace is SelectPlaceDisplayType.CurrentLocation) com.garderia.core_design_system.R.drawable.ic_current_location else com.garderia.core_design_system.R.drawable.ic_location_dot
        // Only an UnPin selection hides the marker; a null selection is not UnPin, so the marker
        // is still drawn at the default position.
        if (state.selectPlace !is SelectPlaceDisplayType.UnPin) {
            MapMarker(context = context, position = position, title = stringResource(id = com.garderia.core.R.string.weather_marker_current_location), resIcon = resIcon)
        }
    }
}
