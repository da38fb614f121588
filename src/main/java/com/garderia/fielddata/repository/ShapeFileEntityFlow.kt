/*
 * Presents an untyped upstream flow as a flow of nullable ShapeFile, wrapping the caller's
 * collector in ShapeFileEntityCollector each time it is collected.
 */
package com.garderia.fielddata.repository

import com.garderia.fielddomain.model.field.ShapeFile

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ShapeFileEntityFlow(
    private val upstream: Flow<Any?>,
) : Flow<ShapeFile?> {

    override suspend fun collect(collector: FlowCollector<ShapeFile?>) {
        upstream.collect(
            ShapeFileEntityCollector(collector),
        )
    }
}
