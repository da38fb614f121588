/*
 * Builds the field-creation step header: reads the ordered step groups from the repository, gives
 * every step the same image with an index-based title, and finds which step holds the current
 * selection.
 */
package com.garderia.fielddomain.usecase

import com.garderia.core.R
import com.garderia.fielddomain.model.field.CreateFieldSelection
import com.garderia.fielddomain.repository.FieldRepository

import javax.inject.Inject

class GetCurrentHeaderFieldStepUseCaseImpl @Inject constructor(
    private val fieldRepository: FieldRepository,
) : GetCurrentHeaderFieldStepUseCase {
    override suspend fun invoke(
        list: List<CreateFieldSelection>,
        currentIndex: Int,
        image: Int,
    ): Pair<List<Pair<Int, Int>>, Int> {
        val fieldBoxGroupByStep = fieldRepository.getStepCreateFieldByBoxGroup()
        val boxGroups = fieldBoxGroupByStep.map { it.boxGroup }
        val currentBoxGroup = list[currentIndex].boxGroup
        // Gives -1 when no group matches; list[currentIndex] throws if the index is out of range.
        val currentPosition = boxGroups.indexOfFirst {
            it == currentBoxGroup
        }

        return Pair(
            boxGroups.mapIndexed { index, _ ->
                val title = when (index) {
                    1 -> R.string.field_step_selected_irrigation
                    2 -> R.string.field_step_selected_soil
                    else -> R.string.field_step_selected_product
                }
                Pair(image, title)
            },
            currentPosition
        )
    }
}
