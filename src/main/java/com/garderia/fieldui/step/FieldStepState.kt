/*
 * Holds the field step screen state: header progress, step indices, the shown image, the steps,
 * the mode and a one-shot UI event; checkLastStep is false when any link to the first answer is
 * null.
 */
package com.garderia.fieldui.step

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.garderia.designsystem.util.StateEvent
import com.garderia.designsystem.util.consumed

/**
 * copy() keeps the same stepList instance, so list edits reach every copy, and uiEvent is the only
 * var.
 */
data class FieldStepState(
    val headerStep: List<Pair<Int, Int>> = emptyList(),
    val currentHeaderStepIndex: Int = 0,
    val currentStepIndex: Int = 0,
    val subStep: Int = 0,
    val currentSubStepIndex: Int = 0,
    val currentShowingImage: String = "",
    val stepList: SnapshotStateList<FieldStepStateItem> = mutableStateListOf(),
    val currentStep: FieldStepStateItem? = null,
    val mode: FieldStepMode? = null,
    val isInitialized: Boolean = false,
    var uiEvent: StateEvent<FieldStepUiEvent> = consumed()
) {
    // The last step is reached when the first selected answer points to next id 0
    fun checkLastStep(): Boolean = currentStep?.currentAnswer?.firstOrNull()?.nextId?.let { it==0 } ?: false
}
