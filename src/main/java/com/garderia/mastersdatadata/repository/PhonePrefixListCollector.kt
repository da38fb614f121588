/*
 * Maps each emitted list of phone-prefix entities to a list of domain models for the downstream
 * collector; PhonePrefixListFlow installs it.
 */
package com.garderia.mastersdatadata.repository

import com.garderia.database.entity.master.PhonePrefixEntity
import com.garderia.masterdatadomain.model.PhonePrefix
import com.garderia.mastersdatadata.mapper.toPhonePrefix

import kotlinx.coroutines.flow.FlowCollector

/**
 * A [FlowCollector] for [PhonePrefix] which delegates to [collector].
 */
internal class PhonePrefixListCollector<T>(
    private val collector: FlowCollector<List<PhonePrefix>>,
) : FlowCollector<T> {
    /**
     * Order and size are kept, so an empty list is emitted as an empty list.
     */
    override suspend fun emit(value: T) = collector.emit((value as List<PhonePrefixEntity>).map { it.toPhonePrefix() })
}
