/*
 * Converts each nullable address entity from upstream into a domain model and forwards it
 * downstream, one value per emission.
 */
package com.garderia.mastersdatadata.repository

import com.garderia.database.entity.master.AddressMasterEntity
import com.garderia.masterdatadomain.model.AddressMaster
import com.garderia.mastersdatadata.mapper.toAddressMaster

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector: `it?.toAddressMaster()`.
 */
class AddressMasterFromIdCollector(
    private val collector: FlowCollector<AddressMaster?>,
) : FlowCollector<AddressMasterEntity?> {
    override suspend fun emit(value: AddressMasterEntity?) {
        // A null entity skips the mapper and is forwarded as null.
        val v = value?.toAddressMaster()
        collector.emit(v)
    }
}
