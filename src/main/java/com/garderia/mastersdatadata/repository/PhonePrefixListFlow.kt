package com.garderia.mastersdatadata.repository

import com.garderia.database.entity.master.PhonePrefixEntity
import com.garderia.masterdatadomain.model.PhonePrefix

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** A [Flow] of [PhonePrefix] which wraps around a [Flow] of [PhonePrefixEntity]. */
internal class PhonePrefixListFlow(
    private val flow: Flow<List<PhonePrefixEntity>>,
) : Flow<List<PhonePrefix>> {
    /**
     * Emissions keep the order of the source flow, and one list in gives one mapped list out.
     */
    override suspend fun collect(collector: FlowCollector<List<PhonePrefix>>) =
        flow.collect(PhonePrefixListCollector(collector))
}
