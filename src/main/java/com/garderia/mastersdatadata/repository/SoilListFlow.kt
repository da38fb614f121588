/*
 * Turns a flow of SoilEntity lists into a flow of Soil lists using SoilListCollector.
 */
package com.garderia.mastersdatadata.repository

import com.garderia.database.entity.master.SoilEntity
import com.garderia.masterdatadomain.model.Soil
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SoilListFlow(
    private val upstream: Flow<List<SoilEntity>>
) : Flow<List<Soil>> {

    /**
     * Each collect call starts a new upstream collection through a fresh SoilListCollector.
     */
    override suspend fun collect(collector: FlowCollector<List<Soil>>) {
        upstream.collect(SoilListCollector(collector))
    }
}
