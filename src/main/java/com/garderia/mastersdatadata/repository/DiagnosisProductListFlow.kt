/*
 * Turns a flow of product entity lists into product lists by routing each collection through a
 * fresh DiagnosisProductListCollector.
 */
package com.garderia.mastersdatadata.repository

import com.garderia.masterdatadomain.model.Product

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.garderia.database.entity.master.ProductEntity

/**
 * Flow behind `getDiagnosisProductList`: maps each list through a [DiagnosisProductListCollector].
 */
class DiagnosisProductListFlow(
    private val flow: Flow<List<ProductEntity>>,
) : Flow<List<Product>> {
    override suspend fun collect(collector: FlowCollector<List<Product>>) {
        // Downstream receives exactly one list per upstream emission, with none added or dropped.
        flow.collect(DiagnosisProductListCollector(collector))
    }
}
