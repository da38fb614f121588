package com.garderia.fieldui.polygonfield.drawland

import com.google.android.gms.maps.model.LatLng

/**
 * Snapshot of the drawing screen: area text, centroid, address, and whether the reset or cancel
 * dialogs show.
 */
data class DrawLandState(
    val areaUnit: String? = "",
    val centroid: LatLng? = null,
    val address: String? = "",
    val isShowResetPolygonDialog: Boolean = false,
    val isShowCancelPolygonDialog: Boolean = false
)
