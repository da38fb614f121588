/*
 * Events that drive the field step flow: setup with an optional mode, crop and starting step
 * index, back and next clicks, and choosing an item.
 */
package com.garderia.fieldui.step

import com.garderia.fielddomain.model.field.FieldCrop

sealed class FieldStepEvent {
    data class OnInit(val mode: FieldStepMode? = null, val fieldCrop: FieldCrop? = null, val currentStepIndex: Int = 0): FieldStepEvent()
    object OnClickBack : FieldStepEvent()
    object OnClickNext : FieldStepEvent()
    data class OnSelectItem(val selectedItem: SelectItem) : FieldStepEvent()
}
