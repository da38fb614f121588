/*
 * Contract for observing the field crop linked to a reference id, possibly null.
 */
package com.garderia.fielddomain.usecase

import com.garderia.fielddomain.model.field.FieldCrop

import kotlinx.coroutines.flow.Flow

interface GetFieldByFieldCropIdReferenceUseCase {
    operator fun invoke(fieldCropIdReference: Int): Flow<FieldCrop?>
}
