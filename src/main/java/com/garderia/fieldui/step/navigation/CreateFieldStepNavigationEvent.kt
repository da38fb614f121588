/*
 * Defines the navigation events the step screen sends to its host. They cover going up, opening
 * the summary with a FieldCrop, and opening field info with a FieldCrop.
 */
package com.garderia.fieldui.step.navigation

import com.garderia.fielddomain.model.field.FieldCrop

sealed class CreateFieldStepNavigationEvent {
    data class OnNavigateUp(val currentStepIndex: Int, val isClearFieldStep: Boolean) :
        CreateFieldStepNavigationEvent()

    data class OnNavigateToSummary(val fieldCrop: FieldCrop, val currentStepIndex: Int) :
        CreateFieldStepNavigationEvent()

    data class NavigateToFieldInfo(val fieldCrop: FieldCrop) : CreateFieldStepNavigationEvent()
}
