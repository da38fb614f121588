package com.garderia.mastersdatadata.repository

import com.garderia.database.entity.master.PhonePrefixEntity
import com.garderia.masterdatadomain.model.PhonePrefix

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** A [Flow] of [PhonePrefix] which wraps around a [Flow] of [PhonePrefixEntity]. */
internal class PhonePrefixByCountryIdFlow(
    private val flow: Flow<PhonePrefixEntity?>,
) : Flow<PhonePrefix?> {
    /**
     * Each collect wraps the collector anew, so every collection maps entities lazily as the
     * source flow emits them.
     */
    override suspend fun collect(collector: FlowCollector<PhonePrefix?>) =
        flow.collect(PhonePrefixByCountryIdCollector(collector))
}
