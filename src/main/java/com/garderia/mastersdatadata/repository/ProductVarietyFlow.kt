package com.garderia.mastersdatadata.repository

import com.garderia.database.entity.master.ProductVarietyEntity
import com.garderia.masterdatadomain.model.ProductVariety

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** A [Flow] of [ProductVariety] which wraps around a [Flow] of [ProductVarietyEntity]. */
internal class ProductVarietyFlow(
    private val flow: Flow<ProductVarietyEntity?>,
) : Flow<ProductVariety?> {
    /**
     * Each collect wraps the collector anew, so every collection maps entities lazily as the
     * source flow emits them.
     */
    override suspend fun collect(collector: FlowCollector<ProductVariety?>) =
        flow.collect(ProductVarietyCollector(collector))
}
