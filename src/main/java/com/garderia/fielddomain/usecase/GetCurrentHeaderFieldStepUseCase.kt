/*
 * Contract for building the field-creation step header: one entry per step, plus the current
 * step's position.
 */
package com.garderia.fielddomain.usecase

import com.garderia.fielddomain.model.field.CreateFieldSelection

interface GetCurrentHeaderFieldStepUseCase {
    suspend operator fun invoke(
        list: List<CreateFieldSelection>,
        currentIndex: Int,
        image: Int,
    ): Pair<List<Pair<Int, Int>>, Int>
}
