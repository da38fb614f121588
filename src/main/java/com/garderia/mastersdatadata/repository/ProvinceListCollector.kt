/*
 * Maps each emitted list of address-master entities to a list of domain models for the downstream
 * collector; ProvinceListFlow installs it.
 */
package com.garderia.mastersdatadata.repository

import com.garderia.database.entity.master.AddressMasterEntity
import com.garderia.masterdatadomain.model.AddressMaster
import com.garderia.mastersdatadata.mapper.toAddressMaster

import kotlinx.coroutines.flow.FlowCollector

/**
 * A [FlowCollector] for [AddressMaster] which delegates to [collector].
 */
internal class ProvinceListCollector<T>(
    private val collector: FlowCollector<List<AddressMaster>>,
) : FlowCollector<T> {
    /**
     * The cast checks only that the value is a List, so an element of the wrong type fails inside
     * map instead.
     */
    override suspend fun emit(value: T) = collector.emit((value as List<AddressMasterEntity>).map { it.toAddressMaster() })
}
