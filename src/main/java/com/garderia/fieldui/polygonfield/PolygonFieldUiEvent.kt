/*
 * Defines the fixed set of events for the polygon field screen: one carries drawn polygon data for
 * storage, and two request navigation while carrying the draw screen's time tracker.
 */
package com.garderia.fieldui.polygonfield

import com.garderia.analytic.ScreenTimeTracker
import com.garderia.fielddomain.model.field.FieldCrop
import com.garderia.fielddomain.model.field.PolygonFieldData
import com.garderia.fieldui.shared.model.CreatePlantationplotDrawState

/**
 * Being sealed, a `when` over these events can be exhaustive without an else branch.
 */
sealed class PolygonFieldUiEvent {
    data class StorePolygonDataToShareVM(val polygonFieldData: PolygonFieldData): PolygonFieldUiEvent()

    data class OnNavigateToFieldCreateStep(val fieldCrop: FieldCrop, val createPlantationplotDrawScreenTimeTracker : ScreenTimeTracker<CreatePlantationplotDrawState> ): PolygonFieldUiEvent()

    data class OnNavigateUp(val createPlantationplotDrawScreenTimeTracker : ScreenTimeTracker<CreatePlantationplotDrawState>): PolygonFieldUiEvent()

}
