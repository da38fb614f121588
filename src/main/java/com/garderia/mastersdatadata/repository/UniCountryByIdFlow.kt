/*
 * Wraps a nullable UnitCountryEntity flow so that collectors receive UnitCountry values, nulls
 * included, through UniCountryByIdCollector.
 */
package com.garderia.mastersdatadata.repository

import com.garderia.database.entity.master.UnitCountryEntity
import com.garderia.masterdatadomain.model.UnitCountry
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class UniCountryByIdFlow(
    private val upstream: Flow<UnitCountryEntity?>
) : Flow<UnitCountry?> {

    /**
     * Each collect call runs upstream again, wrapping the given collector.
     */
    override suspend fun collect(collector: FlowCollector<UnitCountry?>) {
        upstream.collect(UniCountryByIdCollector(collector))
    }
}
