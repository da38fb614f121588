/*
 * Converts every product entity list from upstream into a product list of the same order and size,
 * then forwards it downstream.
 */
package com.garderia.mastersdatadata.repository

import com.garderia.database.entity.master.ProductEntity
import com.garderia.masterdatadomain.model.Product
import com.garderia.mastersdatadata.mapper.toProduct

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector: `value.map { it.toProduct() }`.
 */
class DiagnosisProductListCollector(
    private val collector: FlowCollector<List<Product>>,
) : FlowCollector<List<ProductEntity>> {
    override suspend fun emit(value: List<ProductEntity>) {
        // An empty upstream list is still emitted downstream, as an empty list.
        val v = value.map { entity -> entity.toProduct() }
        collector.emit(v)
    }
}
