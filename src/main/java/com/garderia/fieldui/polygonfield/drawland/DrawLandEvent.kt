/*
 * Events sent to the view model: request polygon info or a point's address, clear area and
 * centroid data, or toggle the cancel and reset dialogs.
 */
package com.garderia.fieldui.polygonfield.drawland

import com.google.android.gms.maps.model.LatLng

sealed class DrawLandEvent {
    object ClearAreaUnitAndCentroidData: DrawLandEvent()
    data class OnGetAddress(val latlng: LatLng?): DrawLandEvent()
    data class OnGetPolyGonFieldInfo(val listLatLng: List<LatLng>): DrawLandEvent()
    data class OnShowCancelPolygonDialog(val show: Boolean) : DrawLandEvent()
    data class OnShowResetPolygonDialog(val show: Boolean) : DrawLandEvent()
}
