/*
 * Wraps each downstream collector in a CountryByIdCollector, so upstream country entities arrive
 * already converted.
 */
package com.garderia.mastersdatadata.repository

import com.garderia.masterdatadomain.model.Country

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.garderia.database.entity.master.CountryEntity

/**
 * Flow behind `getCountryById`: `map { it?.toCountry() }`.
 */
class CountryByIdFlow(
    private val flow: Flow<CountryEntity?>,
) : Flow<Country?> {
    override suspend fun collect(collector: FlowCollector<Country?>) {
        // Suspends until the upstream flow finishes; the wrapper adds no buffering and no context
        // switch.
        flow.collect(CountryByIdCollector(collector))
    }
}
