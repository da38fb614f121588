/*
 * Declares an invokable use case that streams the list of field crop delete reasons.
 */
package com.garderia.fielddomain.usecase

import com.garderia.fielddomain.model.field.FieldCropDeleteReason
import kotlinx.coroutines.flow.Flow

interface GetFieldCropDeleteReasonUseCase {
    operator fun invoke(): Flow<List<FieldCropDeleteReason>>
}
