/*
 * Maps each AddressMasterEntity list to an AddressMaster list and emits it to the wrapped
 * collector.
 */
package com.garderia.mastersdatadata.repository

import com.garderia.database.entity.master.AddressMasterEntity
import com.garderia.masterdatadomain.model.AddressMaster
import com.garderia.mastersdatadata.mapper.toAddressMaster
import kotlinx.coroutines.flow.FlowCollector

internal class SubDistrictListCollector(
    private val collector: FlowCollector<List<AddressMaster>>
) : FlowCollector<List<AddressMasterEntity>> {

    /**
     * The mapping keeps order and length, so an empty list emits an empty list.
     */
    override suspend fun emit(value: List<AddressMasterEntity>) {
        collector.emit(value.map { it.toAddressMaster() })
    }
}
