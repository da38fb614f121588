/*
 * Pairs a field crop with its optional weather forecast and dashboard entry, and picks which
 * action type the field resolves to.
 */
package com.garderia.mainpagedomain.model

import com.garderia.fielddomain.model.field.FieldCrop
import com.garderia.fielddomain.model.field.FieldStatus
import com.garderia.weatherdomain.model.WeatherForecastData

data class FieldWeather(
    val fieldCrop: FieldCrop,
    val weather: WeatherForecastData?,
    val dashBoard: DashBoard? = null
) {
    /**
     * Order matters: a Used field wins first (CLOSED_FIELD when checkOfficerField holds, else
     * RE_CROP), then a failed dashboard sync gives EMPTY even if dashBoard is set, and only after
     * that does a present dashBoard give ACTIVITY.
     */
    fun checkFieldWeatherActionType(): FieldWeatherActionType {
        return when {
            fieldCrop.fieldStatus is FieldStatus.Used -> {
                if (fieldCrop.checkOfficerField()){
                    FieldWeatherActionType.CLOSED_FIELD
                }else{
                    FieldWeatherActionType.RE_CROP
                }
            }
            !fieldCrop.isDashboardSyncSuccessful -> FieldWeatherActionType.EMPTY
            dashBoard != null -> FieldWeatherActionType.ACTIVITY
            else -> FieldWeatherActionType.EMPTY
        }
    }
}
