/*
 * Groups design-system drawable resource ids under the wind, humidity and precipitation names for
 * weather detail icons.
 */
package com.garderia.weatherui.main.component

import com.garderia.core_design_system.R

internal object WeatherDetailIcon {
    val wind = R.drawable.ic_gust_speed
    val humidity = R.drawable.ic_soil_temperature
    val precipitation = R.drawable.ic_rainfall
}
