package com.garderia.fieldui.selectplace

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Offset
import com.garderia.map.utils.bitmapDescriptor
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState

/**
 * The chosen place as a map marker drawn from a drawable. The icon is built once per resource, and
 * the marker state follows position, so a new pick moves the same marker.
 */
@Composable
fun MapMarker(
    context: Context,
    position: LatLng,
    title: String,
    @DrawableRes resIcon: Int,
) {
    val icon = remember(resIcon) { bitmapDescriptor(context, resIcon) }
    val markerState = remember { MarkerState(position = position) }
    markerState.position = position
    Marker(
        state = markerState,
        title = title,
        icon = icon,
        anchor = Offset(0.5f, 0.5f),
    )
}
