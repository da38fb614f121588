/*
 * Maps soil entities from an upstream flow to domain models for the downstream collector; SoilFlow
 * installs it.
 */
package com.garderia.mastersdatadata.repository

import com.garderia.database.entity.master.SoilEntity
import com.garderia.masterdatadomain.model.Soil
import com.garderia.mastersdatadata.mapper.toSoil

import kotlinx.coroutines.flow.FlowCollector

/**
 * A [FlowCollector] for [Soil] which delegates to [collector].
 */
internal class SoilCollector<T>(
    private val collector: FlowCollector<Soil?>,
) : FlowCollector<T> {
    /**
     * The mapper runs only for non-null entities, and null is emitted as null.
     */
    override suspend fun emit(value: T) = collector.emit((value as SoilEntity?)?.toSoil())
}
