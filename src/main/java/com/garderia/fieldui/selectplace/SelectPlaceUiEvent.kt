/*
 * Sealed set of one-off events the place-selection screen reacts to, so a when over them can be
 * exhaustive.
 */
package com.garderia.fieldui.selectplace

import com.garderia.analytic.ScreenTimeTracker
import com.garderia.fielddomain.model.field.FieldCrop
import com.garderia.fieldui.shared.model.CreatePlantationplotDrawState
import com.google.android.gms.common.api.ResolvableApiException
import com.google.maps.android.compose.MapType

sealed class SelectPlaceUiEvent {

    /**
     * Carries the chosen field, the current map type and a screen-time tracker for polygon
     * drawing.
     */
    data class OnNavigateToPolygonField(
        val field: FieldCrop,
        val mapType: MapType,
        val createPlantationplotDrawScreenTimeTracker: ScreenTimeTracker<CreatePlantationplotDrawState>,
    ) : SelectPlaceUiEvent()

    data class OnSetAutocompleteSearch(
        val searchText: String,
    ) : SelectPlaceUiEvent()

    /**
     * The exception's resolution can prompt the user to switch location on.
     */
    data class OnRequestTurnOnLocation(
        val exception: ResolvableApiException,
    ) : SelectPlaceUiEvent()

    object OnNavigateUp : SelectPlaceUiEvent()
}
