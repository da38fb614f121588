/*
 * Maps product-variety entities from an upstream flow to domain models for the downstream
 * collector; ProductVarietyFlow installs it.
 */
package com.garderia.mastersdatadata.repository

import com.garderia.database.entity.master.ProductVarietyEntity
import com.garderia.masterdatadomain.model.ProductVariety
import com.garderia.mastersdatadata.mapper.toProductVariety

import kotlinx.coroutines.flow.FlowCollector

/**
 * A [FlowCollector] for [ProductVariety] which delegates to [collector].
 */
internal class ProductVarietyCollector<T>(
    private val collector: FlowCollector<ProductVariety?>,
) : FlowCollector<T> {
    /**
     * A value of another type throws ClassCastException at the cast, and null is forwarded as
     * null.
     */
    override suspend fun emit(value: T) = collector.emit((value as ProductVarietyEntity?)?.toProductVariety())
}
