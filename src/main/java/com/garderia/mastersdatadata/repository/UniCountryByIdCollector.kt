/*
 * Maps each nullable UnitCountryEntity to a UnitCountry with toCountry and emits it downstream.
 */
package com.garderia.mastersdatadata.repository

import com.garderia.database.entity.master.UnitCountryEntity
import com.garderia.masterdatadomain.model.UnitCountry
import com.garderia.mastersdatadata.mapper.toCountry
import kotlinx.coroutines.flow.FlowCollector

internal class UniCountryByIdCollector(
    private val collector: FlowCollector<UnitCountry?>
) : FlowCollector<UnitCountryEntity?> {

    /**
     * A null entity skips toCountry and is emitted downstream as null.
     */
    override suspend fun emit(value: UnitCountryEntity?) {
        collector.emit(value?.toCountry())
    }
}
