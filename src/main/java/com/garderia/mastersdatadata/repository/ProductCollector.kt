/*
 * Maps product entities from an upstream flow to domain models for the downstream collector;
 * ProductFlow installs it.
 */
package com.garderia.mastersdatadata.repository

import com.garderia.database.entity.master.ProductEntity
import com.garderia.masterdatadomain.model.Product
import com.garderia.mastersdatadata.mapper.toProduct

import kotlinx.coroutines.flow.FlowCollector

/**
 * A [FlowCollector] for [Product] which delegates to [collector].
 */
internal class ProductCollector<T>(
    private val collector: FlowCollector<Product?>,
) : FlowCollector<T> {
    /**
     * A null entity reaches the downstream collector as null instead of reaching the mapper.
     */
    override suspend fun emit(value: T) = collector.emit((value as ProductEntity?)?.toProduct())
}
