/*
 * Converts each nullable country entity from upstream into a domain model and forwards it
 * downstream, one per emission.
 */
package com.garderia.mastersdatadata.repository

import com.garderia.database.entity.master.CountryEntity
import com.garderia.masterdatadomain.model.Country
import com.garderia.mastersdatadata.mapper.toCountry

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector: `it?.toCountry()`.
 */
class CountryByIdCollector(
    private val collector: FlowCollector<Country?>,
) : FlowCollector<CountryEntity?> {
    override suspend fun emit(value: CountryEntity?) {
        // A null entity bypasses the mapper and reaches downstream as null.
        val v = value?.toCountry()
        collector.emit(v)
    }
}
