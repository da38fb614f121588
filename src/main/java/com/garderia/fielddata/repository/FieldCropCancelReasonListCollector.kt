/*
 * Wraps a downstream collector, mapping each upstream list of entities to FieldCropCancelReason
 * models and emitting the mapped list.
 */
package com.garderia.fielddata.repository

import com.garderia.database.entity.field.FieldCropCancelReasonEntity
import com.garderia.fielddata.mapper.toFieldCropCancelReason
import com.garderia.fielddomain.model.field.FieldCropCancelReason

import kotlinx.coroutines.flow.FlowCollector

class FieldCropCancelReasonListCollector<T>(
    private val collector: FlowCollector<List<FieldCropCancelReason>>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit(
            (value as List<FieldCropCancelReasonEntity>).map {
                it.toFieldCropCancelReason()
            },
        )
    }
}
