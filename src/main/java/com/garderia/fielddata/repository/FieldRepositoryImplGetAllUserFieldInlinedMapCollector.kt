/*
 * Handles each entity list from upstream by resolving every entity to a field crop by id, then
 * sends the resulting list downstream.
 */
package com.garderia.fielddata.repository

import com.garderia.database.entity.field.FieldCropEntity
import com.garderia.fielddomain.model.field.FieldCrop
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

class FieldRepositoryImplGetAllUserFieldInlinedMapCollector<T>(
    private val unsafeFlow: FlowCollector<List<FieldCrop>>,
    private val fieldRepository: FieldRepositoryImpl
) :FlowCollector<List<FieldCropEntity>> {


    override suspend fun emit(value: List<FieldCropEntity>) {

        val list = arrayListOf<FieldCrop>()

        /** Resolve each entity to its field crop, skipping entities without one **/
        value.forEach {

            // Only the first value of each per-id flow is taken, so lookups run one after another
            // in list order.
            fieldRepository.getField(it.id).first()?.let { field ->

                list.add(field)
            }

        }

        // Emitted even when empty, so empty input or no matches still yield an empty list.
        unsafeFlow.emit(list)

    }
}
