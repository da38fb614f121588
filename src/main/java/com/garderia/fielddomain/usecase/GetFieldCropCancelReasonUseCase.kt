/*
 * Declares an invokable use case that streams the list of field crop cancel reasons.
 */
package com.garderia.fielddomain.usecase

import com.garderia.fielddomain.model.field.FieldCropCancelReason
import kotlinx.coroutines.flow.Flow

interface GetFieldCropCancelReasonUseCase {
    operator fun invoke(): Flow<List<FieldCropCancelReason>>
}
