/*
 * Contract for observing one field crop by id as a nullable flow.
 */
package com.garderia.fielddomain.usecase

import com.garderia.fielddomain.model.field.FieldCrop

import kotlinx.coroutines.flow.Flow

interface GetFieldByIdUseCase {
    operator fun invoke(id: Int): Flow<FieldCrop?>
}
