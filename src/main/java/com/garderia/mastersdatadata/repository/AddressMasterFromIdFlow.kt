/*
 * Adapts an entity flow into a domain-model flow by wrapping each downstream collector in an
 * AddressMasterFromIdCollector.
 */
package com.garderia.mastersdatadata.repository

import com.garderia.database.entity.master.AddressMasterEntity
import com.garderia.masterdatadomain.model.AddressMaster

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow behind `getAddressMasterFromId`: `map { it?.toAddressMaster() }`.
 */
class AddressMasterFromIdFlow(
    private val flow: Flow<AddressMasterEntity?>,
) : Flow<AddressMaster?> {
    override suspend fun collect(collector: FlowCollector<AddressMaster?>) {
        // Each collect call builds a fresh wrapper, so wrapper state is never shared between
        // collections.
        flow.collect(AddressMasterFromIdCollector(collector))
    }
}
