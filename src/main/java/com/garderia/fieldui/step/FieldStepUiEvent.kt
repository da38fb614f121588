/*
 * Navigation events that a field step screen emits, each carrying the field crop or current step
 * index its destination needs.
 */
package com.garderia.fieldui.step

import com.garderia.fielddomain.model.field.FieldCrop

sealed class FieldStepUiEvent {
    data class OnNavigateToSummary(val fieldCrop: FieldCrop, val currentStepIndex: Int): FieldStepUiEvent()
    data class OnNavigateUp(val currentStepIndex: Int, val isClearFieldStep: Boolean): FieldStepUiEvent()
    data class NavigateToFieldInfo(val fieldCrop: FieldCrop) : FieldStepUiEvent()
}
