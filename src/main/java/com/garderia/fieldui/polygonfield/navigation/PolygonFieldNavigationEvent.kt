/*
 * Defines the two navigation requests the polygon field screen can emit. Each one carries the draw
 * screen time tracker, so the handler can store it in the shared view model before navigating.
 */
package com.garderia.fieldui.polygonfield.navigation

import com.garderia.analytic.ScreenTimeTracker
import com.garderia.fielddomain.model.field.FieldCrop
import com.garderia.fieldui.shared.model.CreatePlantationplotDrawState

sealed class PolygonFieldNavigationEvent {

    data class OnNavigateUp(
        val createPlantationplotDrawScreenTimeTracker: ScreenTimeTracker<CreatePlantationplotDrawState>
    ) : PolygonFieldNavigationEvent()

    data class OnNavigateToCreateFieldStep(
        val fieldCrop: FieldCrop,
        val createPlantationplotDrawScreenTimeTracker: ScreenTimeTracker<CreatePlantationplotDrawState>
    ) : PolygonFieldNavigationEvent()
}
