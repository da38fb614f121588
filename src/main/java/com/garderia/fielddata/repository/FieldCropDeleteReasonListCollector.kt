/*
 * Wraps a downstream collector, mapping each upstream list of entities to FieldCropDeleteReason
 * models and emitting the mapped list.
 */
package com.garderia.fielddata.repository

import com.garderia.database.entity.field.FieldCropDeleteReasonEntity
import com.garderia.fielddata.mapper.toFieldCropDeleteReason
import com.garderia.fielddomain.model.field.FieldCropDeleteReason

import kotlinx.coroutines.flow.FlowCollector

class FieldCropDeleteReasonListCollector<T>(
    private val collector: FlowCollector<List<FieldCropDeleteReason>>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit(
            (value as List<FieldCropDeleteReasonEntity>).map {
                it.toFieldCropDeleteReason()
            },
        )
    }
}
