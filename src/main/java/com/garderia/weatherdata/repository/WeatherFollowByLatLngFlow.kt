/*
 * Turns nullable follow entities from the source into nullable follow models while keeping the
 * source's emission order.
 */
package com.garderia.weatherdata.repository

import com.garderia.database.entity.weather.WeatherFollowEntity
import com.garderia.weatherdata.mapper.toWeatherFollow
import com.garderia.weatherdomain.model.WeatherFollow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow decorator for getWeatherFollowByLatLng. Maps database entity to domain model.
 */
class WeatherFollowByLatLngFlow(
    private val source: Flow<WeatherFollowEntity?>,
) : Flow<WeatherFollow?> {
    /**
     * Every collection subscribes to the source again and converts its values afresh.
     */
    override suspend fun collect(collector: FlowCollector<WeatherFollow?>) {
        // A null entity stays null; emit suspends the source until the collector finishes.
        source.collect { entity ->
            collector.emit(entity?.toWeatherFollow())
        }
    }
}
