/*
 * Exposes an untyped upstream flow as a flow of FieldCropCancelReason lists; each collect wraps
 * the caller's collector so every upstream value is converted first.
 */
package com.garderia.fielddata.repository

import com.garderia.fielddomain.model.field.FieldCropCancelReason

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FieldCropCancelReasonListFlow(
    private val upstream: Flow<Any?>,
) : Flow<List<FieldCropCancelReason>> {

    override suspend fun collect(collector: FlowCollector<List<FieldCropCancelReason>>) {
        upstream.collect(
            FieldCropCancelReasonListCollector(collector),
        )
    }
}
