/*
 * Maps a flow of field crop entities to domain FieldCrop values lazily: each collect wraps the
 * caller's collector in a GetFieldCollector, which runs the lookups per emitted row.
 */
package com.garderia.fielddata.repository

import com.garderia.database.entity.field.FieldCropEntity
import com.garderia.fielddomain.model.field.FieldCrop

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class GetFieldFlow(
    private val source: Flow<FieldCropEntity?>,
    private val repository: FieldRepositoryImpl
) : Flow<FieldCrop?> {
    override suspend fun collect(collector: FlowCollector<FieldCrop?>) {
        source.collect(GetFieldCollector(collector, repository))
    }
}
