package com.garderia.mastersdatadata.repository

import com.garderia.database.entity.master.AddressMasterEntity
import com.garderia.masterdatadomain.model.AddressMaster

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** A [Flow] of [AddressMaster] which wraps around a [Flow] of [AddressMasterEntity]. */
internal class ProvinceListFlow(
    private val flow: Flow<List<AddressMasterEntity>>,
) : Flow<List<AddressMaster>> {
    /**
     * Emissions keep the order of the source flow, and one list in gives one mapped list out.
     */
    override suspend fun collect(collector: FlowCollector<List<AddressMaster>>) =
        flow.collect(ProvinceListCollector(collector))
}
