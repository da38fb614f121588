/*
 * Maps phone-prefix entities from an upstream flow to domain models for the downstream collector;
 * PhonePrefixByCountryIdFlow installs it when collected.
 */
package com.garderia.mastersdatadata.repository

import com.garderia.database.entity.master.PhonePrefixEntity
import com.garderia.masterdatadomain.model.PhonePrefix
import com.garderia.mastersdatadata.mapper.toPhonePrefix

import kotlinx.coroutines.flow.FlowCollector

/**
 * A [FlowCollector] for [PhonePrefix] which delegates to [collector].
 */
internal class PhonePrefixByCountryIdCollector<T>(
    private val collector: FlowCollector<PhonePrefix?>,
) : FlowCollector<T> {
    /**
     * A null entity is forwarded as null, while a value of any other type throws
     * ClassCastException at the cast.
     */
    override suspend fun emit(value: T) = collector.emit((value as PhonePrefixEntity?)?.toPhonePrefix())
}
