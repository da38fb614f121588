/*
 * Maps each upstream ShapeFileEntity through toShapefile and emits the result to the wrapped
 * collector; a null upstream value is emitted as null.
 */
package com.garderia.fielddata.repository

import com.garderia.database.entity.field.ShapeFileEntity
import com.garderia.fielddata.mapper.toShapefile
import com.garderia.fielddomain.model.field.ShapeFile

import kotlinx.coroutines.flow.FlowCollector

class ShapeFileEntityCollector<T>(
    private val collector: FlowCollector<ShapeFile?>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit((value as ShapeFileEntity?)?.toShapefile())
    }
}
