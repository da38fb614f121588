package com.garderia.fieldui.step

import com.garderia.common.util.UiText
import com.garderia.core.R
import com.garderia.fielddomain.model.field.AttributeName

/**
 * @property currentAnswer This property keeps the answer(s) that user selects for this step.
 * @property originalAnswer This property keeps the recorded answer(s) for this step.
 */
data class FieldStepStateItem(
    var currentAnswer: List<SelectItem> = emptyList(),
    var originalAnswer: Set<Int>? = null,
    var item: List<SelectItem> = emptyList(),
    var multiSelect: Boolean = false,
    val title: String = "",
    val subTitle: String = "",
    val nextId: Int? = null,
    var selectedText: UiText = UiText.DynamicString(""),
    val attributeName: AttributeName? = null,
    val boxGroup: Int? = null
) {

    fun calculateSelectedText(): FieldStepStateItem {
        // Multi-select uses a fixed string with no count, whatever currentAnswer holds.
        if (multiSelect) {
            selectedText = UiText.StringResource(R.string.field_step_selected_multiple_items)
        }
        else {
            // Single-select passes the number of current answers and a fixed 1 as format
            // arguments, so one chosen answer gives (1, 1) and none gives (0, 1).
            selectedText = UiText.StringResource(R.string.field_step_selected_item,
                formatArgs = arrayOf(currentAnswer.size, 1))
        }
        // Returns this same instance after mutating it rather than a copy, so every holder of the
        // reference sees the new selectedText.
        return this
    }
}
