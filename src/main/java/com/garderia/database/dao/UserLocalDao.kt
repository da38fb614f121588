/*
 * Bundles the field crop, weather, weather follow and dashboard activity DAOs into one value,
 * which the database builds lazily.
 */
package com.garderia.database.dao

import com.garderia.database.dao.activity.DashboardActivityDao
import com.garderia.database.dao.field.FieldCropDao
import com.garderia.database.dao.weather.WeatherDao
import com.garderia.database.dao.weather.WeatherFollowDao

data class UserLocalDao(
    val fieldCropDao: FieldCropDao,
    val weatherDao: WeatherDao,
    val weatherFollowDao: WeatherFollowDao,
    val dashboardActivityDao: DashboardActivityDao
)
