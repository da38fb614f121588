package com.garderia.fielddomain.usecase

import com.garderia.fielddomain.model.field.FieldCrop
import com.garderia.fielddomain.model.field.FieldStatusType

import kotlinx.coroutines.flow.Flow

/**
 * Gives a flow of the user's field crops whose status belongs to the given type; without a type
 * every status is included.
 */
interface GetFieldListUseCase {
    operator fun invoke(fieldStatusType: FieldStatusType = FieldStatusType.All): Flow<List<FieldCrop>>
}
