/*
 * Lists the navigation requests the select-place screen sends out: going back, or moving on to
 * polygon drawing.
 */
package com.garderia.fieldui.selectplace.navigation

import com.garderia.analytic.ScreenTimeTracker
import com.garderia.fielddomain.model.field.FieldCrop
import com.garderia.fieldui.shared.model.CreatePlantationplotDrawState
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.MapType

sealed class FieldSelectPlaceNavigationEvent {
    object OnNavigateUp : FieldSelectPlaceNavigationEvent()
    /**
     * Carries the camera state, crop, map type and draw-screen time tracker on to the drawing
     * step.
     */
    data class OnNavigateToPolygonField(
        val cameraPosition: CameraPositionState,
        val fieldCrop: FieldCrop,
        val mapType: MapType,
        val createPlantationplotDrawScreenTimeTracker: ScreenTimeTracker<CreatePlantationplotDrawState>
    ) : FieldSelectPlaceNavigationEvent()
}
