/*
 * Builds one grid cell per step index: the label is the string resource in the pair's second
 * element, coloured by the index's place relative to currentStep, and a click reports that index
 * through onClickItem.
 */
package com.garderia.designsystem.component.step

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import kotlin.Pair

class AgriFarmStepsProgressBarItem(
    private val stepList: List<Pair<Int,Int>>,
    private val currentStep: Int,
    private val textColorComplete: Color,
    private val textColorCurrent: Color,
    private val textColorNone: Color,
    private val onClickItem: Function1<Int, Unit>
) {
    @Composable
    public fun invoke(items: LazyGridItemScope, index: Int) {
        // With currentStep = 1, index 0 gets the complete colour, index 1 the current colour, and
        // index 2 onward the none colour.
        val textColor =  when {
            index < currentStep ->  textColorComplete
            index == currentStep -> textColorCurrent
            else ->textColorNone
        }
        // The index must lie within stepList, or the lookup throws.
        StepTextContent(
            stringResource(id = stepList[index].second),
            textColor,
            index == currentStep,
            { onClickItem(index) }
        )
    }
}
