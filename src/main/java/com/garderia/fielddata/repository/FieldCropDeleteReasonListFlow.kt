/*
 * Exposes an untyped upstream flow as a flow of FieldCropDeleteReason lists; each collect wraps
 * the caller's collector so every upstream value is converted first.
 */
package com.garderia.fielddata.repository

import com.garderia.fielddomain.model.field.FieldCropDeleteReason

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FieldCropDeleteReasonListFlow(
    private val upstream: Flow<Any?>,
) : Flow<List<FieldCropDeleteReason>> {

    override suspend fun collect(collector: FlowCollector<List<FieldCropDeleteReason>>) {
        upstream.collect(
            FieldCropDeleteReasonListCollector(collector),
        )
    }
}
