package com.garderia.mastersdatadata.repository

import com.garderia.database.entity.master.SoilEntity
import com.garderia.masterdatadomain.model.Soil

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** A [Flow] of [Soil] which wraps around a [Flow] of [SoilEntity]. */
internal class SoilFlow(private val flow: Flow<SoilEntity?>) : Flow<Soil?> {
    /**
     * Every collection runs the source flow again and maps each emitted entity as it arrives.
     */
    override suspend fun collect(collector: FlowCollector<Soil?>) = flow.collect(SoilCollector(collector))
}
