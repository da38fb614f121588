/*
 * Turns a flow of entity lists into lists of follow models, converting each whole list as the
 * source emits it.
 */
package com.garderia.weatherdata.repository

import com.garderia.database.entity.weather.WeatherFollowEntity
import com.garderia.weatherdata.mapper.toWeatherFollowList
import com.garderia.weatherdomain.model.WeatherFollow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow decorator for getWeatherFollowList. Maps database entities to domain models.
 */
class WeatherFollowListFlow(
    private val source: Flow<List<WeatherFollowEntity>>,
) : Flow<List<WeatherFollow>> {
    /**
     * Each collector gets its own collection of the source; no list is cached.
     */
    override suspend fun collect(collector: FlowCollector<List<WeatherFollow>>) {
        // Each source list yields one emission, not one per item, and the source waits for emit.
        source.collect { entities ->
            collector.emit(entities.toWeatherFollowList())
        }
    }
}
