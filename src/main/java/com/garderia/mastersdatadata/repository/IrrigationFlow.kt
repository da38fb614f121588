/*
 * Wraps each downstream collector in an IrrigationCollector, so upstream irrigation entities
 * arrive already converted.
 */
package com.garderia.mastersdatadata.repository

import com.garderia.masterdatadomain.model.Irrigation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.garderia.database.entity.master.IrrigationEntity

/**
 * Flow behind `getIrrigation`: `map { it?.toIrrigation() }`.
 */
class IrrigationFlow(
    private val flow: Flow<IrrigationEntity?>,
) : Flow<Irrigation?> {
    override suspend fun collect(collector: FlowCollector<Irrigation?>) {
        // Completion and cancellation come straight from the upstream flow, and the wrapper adds
        // neither.
        flow.collect(IrrigationCollector(collector))
    }
}
