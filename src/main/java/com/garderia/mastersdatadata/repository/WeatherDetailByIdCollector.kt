/*
 * Converts each nullable WeatherDetailEntity to a WeatherDetail with toWeatherDetail and forwards
 * it to the wrapped collector.
 */
package com.garderia.mastersdatadata.repository

import com.garderia.database.entity.master.WeatherDetailEntity
import com.garderia.masterdatadomain.model.WeatherDetail
import com.garderia.mastersdatadata.mapper.toWeatherDetail
import kotlinx.coroutines.flow.FlowCollector

internal class WeatherDetailByIdCollector(
    private val collector: FlowCollector<WeatherDetail?>
) : FlowCollector<WeatherDetailEntity?> {

    /**
     * A null value passes through as null without calling the mapper.
     */
    override suspend fun emit(value: WeatherDetailEntity?) {
        collector.emit(value?.toWeatherDetail())
    }
}
