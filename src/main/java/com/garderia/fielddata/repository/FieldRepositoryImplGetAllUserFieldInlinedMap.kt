/*
 * Turns an upstream flow of entity lists into a flow of field crop lists: each collect re-collects
 * the upstream flow through a collector that resolves every entity with the repository.
 */
package com.garderia.fielddata.repository

import com.garderia.database.entity.field.FieldCropEntity
import com.garderia.fielddomain.model.field.FieldCrop
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FieldRepositoryImplGetAllUserFieldInlinedMap(
    private val unsafeTransformInlined: Flow<List<FieldCropEntity>>,
    private val fieldRepository: FieldRepositoryImpl
) : Flow<List<FieldCrop>> {

    override suspend fun collect(collector: FlowCollector<List<FieldCrop>>) {

        unsafeTransformInlined.collect(
            FieldRepositoryImplGetAllUserFieldInlinedMapCollector<List<FieldCropEntity>>(collector, fieldRepository)
        )
    }
}
