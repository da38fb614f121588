/*
 * Presents an untyped upstream flow as a flow of nullable FieldCrop, wrapping the caller's
 * collector in FieldCropEntityCollector on each collect.
 */
package com.garderia.fielddata.repository

import com.garderia.fielddomain.model.field.FieldCrop

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FieldCropEntityFlow(
    private val upstream: Flow<Any?>,
) : Flow<FieldCrop?> {

    override suspend fun collect(collector: FlowCollector<FieldCrop?>) {
        upstream.collect(
            FieldCropEntityCollector(collector),
        )
    }
}
