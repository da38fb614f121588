/*
 * Maps each SoilEntity list to a Soil list and passes it downstream.
 */
package com.garderia.mastersdatadata.repository

import com.garderia.database.entity.master.SoilEntity
import com.garderia.masterdatadomain.model.Soil
import com.garderia.mastersdatadata.mapper.toSoil
import kotlinx.coroutines.flow.FlowCollector

internal class SoilListCollector(
    private val collector: FlowCollector<List<Soil>>
) : FlowCollector<List<SoilEntity>> {

    /**
     * The mapping keeps order and length, so an empty list is forwarded as an empty list.
     */
    override suspend fun emit(value: List<SoilEntity>) {
        collector.emit(value.map { it.toSoil() })
    }
}
