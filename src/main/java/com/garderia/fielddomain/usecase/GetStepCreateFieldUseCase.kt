/*
 * Declares a callable lookup of one create-field step by optional id.
 */
package com.garderia.fielddomain.usecase

import com.garderia.fielddomain.model.field.CreateFieldSelection

interface GetStepCreateFieldUseCase {
    suspend operator fun invoke(id: Int?): CreateFieldSelection
}
