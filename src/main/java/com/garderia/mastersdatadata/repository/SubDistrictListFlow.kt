/*
 * Presents a flow of AddressMasterEntity lists as AddressMaster lists, with
 * SubDistrictListCollector doing the mapping.
 */
package com.garderia.mastersdatadata.repository

import com.garderia.database.entity.master.AddressMasterEntity
import com.garderia.masterdatadomain.model.AddressMaster
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SubDistrictListFlow(
    private val upstream: Flow<List<AddressMasterEntity>>
) : Flow<List<AddressMaster>> {

    /**
     * A fresh collector wraps each caller, so collections share no state.
     */
    override suspend fun collect(collector: FlowCollector<List<AddressMaster>>) {
        upstream.collect(SubDistrictListCollector(collector))
    }
}
