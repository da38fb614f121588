/*
 * Turns a flow of address entity lists into address lists by wrapping each downstream collector in
 * a DistrictListCollector.
 */
package com.garderia.mastersdatadata.repository

import com.garderia.database.entity.master.AddressMasterEntity
import com.garderia.masterdatadomain.model.AddressMaster

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow behind `getDistrictList`: maps each list through a [DistrictListCollector].
 */
class DistrictListFlow(
    private val flow: Flow<List<AddressMasterEntity>>,
) : Flow<List<AddressMaster>> {
    override suspend fun collect(collector: FlowCollector<List<AddressMaster>>) {
        // An exception thrown by the mapper propagates out of this collect and ends the
        // collection.
        flow.collect(DistrictListCollector(collector))
    }
}
