/*
 * Exposes a nullable WeatherDetailEntity flow as a nullable WeatherDetail flow, mapping through
 * WeatherDetailByIdCollector.
 */
package com.garderia.mastersdatadata.repository

import com.garderia.database.entity.master.WeatherDetailEntity
import com.garderia.masterdatadomain.model.WeatherDetail
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class WeatherDetailByIdFlow(
    private val upstream: Flow<WeatherDetailEntity?>
) : Flow<WeatherDetail?> {

    /**
     * Each collection wraps its own collector and subscribes to upstream again.
     */
    override suspend fun collect(collector: FlowCollector<WeatherDetail?>) {
        upstream.collect(WeatherDetailByIdCollector(collector))
    }
}
