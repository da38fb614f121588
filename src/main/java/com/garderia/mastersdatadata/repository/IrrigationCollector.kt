/*
 * Converts each nullable irrigation entity from upstream into a domain model and forwards it
 * downstream, one per emission.
 */
package com.garderia.mastersdatadata.repository

import com.garderia.database.entity.master.IrrigationEntity
import com.garderia.masterdatadomain.model.Irrigation
import com.garderia.mastersdatadata.mapper.toIrrigation

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector: `it?.toIrrigation()`.
 */
class IrrigationCollector(
    private val collector: FlowCollector<Irrigation?>,
) : FlowCollector<IrrigationEntity?> {
    override suspend fun emit(value: IrrigationEntity?) {
        // A null entity bypasses the mapper and is forwarded as null.
        val v = value?.toIrrigation()
        collector.emit(v)
    }
}
