package com.garderia.mastersdatadata.repository

import com.garderia.database.entity.master.ProductEntity
import com.garderia.masterdatadomain.model.Product

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** A [Flow] of [Product] which wraps around a [Flow] of [ProductEntity]. */
internal class ProductFlow(private val flow: Flow<ProductEntity?>) : Flow<Product?> {
    /**
     * Every collection runs the source flow again and maps each emitted entity as it arrives.
     */
    override suspend fun collect(collector: FlowCollector<Product?>) = flow.collect(ProductCollector(collector))
}
