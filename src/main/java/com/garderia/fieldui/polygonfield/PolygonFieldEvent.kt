/*
 * Lists the actions the polygon field screen sends to its handler. These include changing the map
 * type, moving on with the drawn points, going back, confirming or cancelling the field name, and
 * building field data from an image and points. It also covers clearing a field-name error.
 */
package com.garderia.fieldui.polygonfield

import android.graphics.Bitmap
import com.garderia.analytic.ScreenTimeTracker
import com.garderia.fieldui.shared.model.CreatePlantationplotDrawState
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.MapType

sealed class PolygonFieldEvent {
    data class OnSetMapType(val mapType: MapType) : PolygonFieldEvent()
    data class OnClickNext(val latLngList: List<LatLng>) : PolygonFieldEvent()
    /**
     * The draw-step screen time tracker travels inside the event, so the handler gets it directly.
     */
    data class OnClickBack(val createPlantationplotDrawScreenTimeTracker: ScreenTimeTracker<CreatePlantationplotDrawState>) : PolygonFieldEvent()
    data class OnConfirmFieldName(
        val fieldName: String?,
        val timeOnTask: Int,
        val createPlantationplotDrawScreenTimeTracker: ScreenTimeTracker<CreatePlantationplotDrawState>
    ) : PolygonFieldEvent()
    object OnCanceledFieldName : PolygonFieldEvent()
    data class CreatePolygonFieldData(
        val bitmap: Bitmap?,
        val listLatLng: List<LatLng>
    ) : PolygonFieldEvent()
    object OnClearErrorTextFieldName : PolygonFieldEvent()
}
