/*
 * Exposes a Flow<SoilEntity> as a Flow<Soil>, leaving the conversion to SoilCollector.
 */
package com.garderia.mastersdatadata.repository

import com.garderia.database.entity.master.SoilEntity
import com.garderia.masterdatadomain.model.Soil
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SoilFlow(
    private val upstream: Flow<SoilEntity>
) : Flow<Soil> {

    /**
     * Each collect call starts a new upstream collection, with a fresh SoilCollector around the
     * caller's collector.
     */
    override suspend fun collect(collector: FlowCollector<Soil>) {
        upstream.collect(SoilCollector(collector))
    }
}
