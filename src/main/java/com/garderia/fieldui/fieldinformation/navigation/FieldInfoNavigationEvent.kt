/*
 * Lists the navigation outcomes the field info screen can emit for its host to handle. They cover
 * opening field creation with selections, crop and step mode, going to the main page, going back,
 * and changing the map type.
 */
package com.garderia.fieldui.fieldinformation.navigation

import com.garderia.fielddomain.model.field.CreateFieldSelection
import com.garderia.fielddomain.model.field.FieldCrop
import com.garderia.fieldui.step.FieldStepMode
import com.google.maps.android.compose.MapType

sealed class FieldInfoNavigationEvent {
    data class OnNavigateToCreateField(
        val list: List<CreateFieldSelection>,
        val fieldCrop: FieldCrop,
        val mode: FieldStepMode,
    ) : FieldInfoNavigationEvent()
    /**
     * Because fieldCropId defaults to null, the main page can be opened without pointing at a
     * crop.
     */
    data class OnNavigateMainPage(
        val fieldCropId: Int? = null
    ) : FieldInfoNavigationEvent()
    object OnNavigateUp : FieldInfoNavigationEvent()
    data class OnChangeMapType(val mapType: MapType) : FieldInfoNavigationEvent()
}
