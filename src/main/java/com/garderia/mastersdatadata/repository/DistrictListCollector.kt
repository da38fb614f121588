/*
 * Converts every address entity list from upstream into an address list, keeping element order and
 * count, and forwards it downstream once per emission.
 */
package com.garderia.mastersdatadata.repository

import com.garderia.database.entity.master.AddressMasterEntity
import com.garderia.masterdatadomain.model.AddressMaster
import com.garderia.mastersdatadata.mapper.toAddressMaster

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector: `value.map { it.toAddressMaster() }`.
 */
class DistrictListCollector(
    private val collector: FlowCollector<List<AddressMaster>>,
) : FlowCollector<List<AddressMasterEntity>> {
    override suspend fun emit(value: List<AddressMasterEntity>) {
        // List elements are non-null, so no null check is needed, and an empty list passes through
        // as empty.
        val v = value.map { entity -> entity.toAddressMaster() }
        collector.emit(v)
    }
}
