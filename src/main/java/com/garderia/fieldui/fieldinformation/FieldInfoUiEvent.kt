/*
 * Closed set of one-time events carried in FieldInfoState.uiEvent. They navigate up, open field
 * creation with selections, a crop and a step mode, go to the main page with an optional crop id,
 * or change the map type.
 */
package com.garderia.fieldui.fieldinformation

import com.garderia.fielddomain.model.field.CreateFieldSelection
import com.garderia.fielddomain.model.field.FieldCrop
import com.garderia.fieldui.step.FieldStepMode

sealed class FieldInfoUiEvent {

    object OnNavigateUp : FieldInfoUiEvent()

    data class OnNavigateToCreateField(
        val list: List<CreateFieldSelection>,
        val fieldCrop: FieldCrop,
        val mode: FieldStepMode,
    ) : FieldInfoUiEvent()

    data class OnNavigateMainPage(
        val fieldCropId: Int?
    ) : FieldInfoUiEvent()

    object OnChangeMapType : FieldInfoUiEvent()
}
