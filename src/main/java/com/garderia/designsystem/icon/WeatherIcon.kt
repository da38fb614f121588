/*
 * Exposes weather drawables as Int resource ids, which callers can wrap in
 * Icon.DrawableResourceIcon.
 */
package com.garderia.designsystem.icon

import com.garderia.core_design_system.R

/**
 * The ids come from the imported core_design_system R class, so they name drawables packaged with
 * that module.
 */
object WeatherIcon {
    val weatherNormalDay: Int = R.drawable.weather_normal_day

    val weatherNormalNight: Int = R.drawable.weather_normal_night

    val weatherHotDay: Int = R.drawable.weather_hot_day

    val weatherRainMedium: Int = R.drawable.weather_rain_medium

    val weatherRainHeavy: Int = R.drawable.weather_rain_heavy

    val weatherRainLight: Int = R.drawable.weather_rain_light

    val weatherRainStorm: Int = R.drawable.weather_rain_storm
}
