/*
 * Converts each upstream FieldCropEntity into a FieldCrop for the wrapped collector, passing null
 * through unchanged when the upstream value is null.
 */
package com.garderia.fielddata.repository

import com.garderia.database.entity.field.FieldCropEntity
import com.garderia.fielddata.mapper.toFieldCrop
import com.garderia.fielddomain.model.field.FieldCrop

import kotlinx.coroutines.flow.FlowCollector

class FieldCropEntityCollector<T>(
    private val collector: FlowCollector<FieldCrop?>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The ?. operator skips toFieldCrop for null, so null is emitted without mapping.
        collector.emit(
            (value as FieldCropEntity?)?.toFieldCrop(
                "", "", "", "", "", "", "", "", "", "", "", 0,
                emptyList(), emptyList(),
            ),
        )
    }
}
