/*
 * Turns nullable weather entities from the source flow into nullable forecasts, one emission at a
 * time and in source order.
 */
package com.garderia.weatherdata.repository

import com.garderia.database.entity.weather.WeatherEntity
import com.garderia.weatherdata.mapper.toWeatherForecastData
import com.garderia.weatherdomain.model.WeatherForecastData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow decorator for getWeatherByWeatherFollowId. Maps database entity to domain model.
 */
class WeatherByWeatherFollowIdFlow(
    private val source: Flow<WeatherEntity?>,
) : Flow<WeatherForecastData?> {
    /**
     * Mapping runs inside the collector's coroutine, and each collection restarts the source.
     */
    override suspend fun collect(collector: FlowCollector<WeatherForecastData?>) {
        // The source waits until emit returns, so a slow collector holds it back.
        source.collect { entity ->
            collector.emit(entity?.toWeatherForecastData())
        }
    }
}
