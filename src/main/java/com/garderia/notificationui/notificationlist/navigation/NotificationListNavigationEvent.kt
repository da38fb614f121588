/*
 * Lists the one-off navigation requests the notification list screen can emit, each carrying the
 * data its target needs. Three variants open weather details, and they differ by their source:
 * current coordinates, a field crop's weather, or a followed weather entry with its forecast.
 */
package com.garderia.notificationui.notificationlist.navigation

import com.garderia.common.util.UiText
import com.garderia.fielddomain.model.field.FieldCrop
import com.garderia.mainpagedomain.model.FieldWeather
import com.garderia.weatherdomain.model.WeatherForecastData

sealed class NotificationListNavigationEvent {
    object OnNavigateUp: NotificationListNavigationEvent()
    /**
     * Holds no payload, so one shared instance serves every emission.
     */
    object OnClearPushNotificationObject: NotificationListNavigationEvent()
    data class OnNavigateToDashBoard(val fieldCrop: FieldCrop): NotificationListNavigationEvent()
    data class OnNavigateToWeatherDetailWithCurrentLocation(
        val name: UiText,
        val lat: Double,
        val lng: Double,
        val address: String
    ): NotificationListNavigationEvent()
    data class OnNavigateToWeatherDetailWithFieldCropId(
        val fieldWeather: FieldWeather,
        val fieldProductAndAge: UiText
    ): NotificationListNavigationEvent()
    data class OnNavigateToWeatherDetailWithWeatherFollowId(
        val id: Int,
        val name: UiText,
        val address: String,
        val weather: WeatherForecastData
    ): NotificationListNavigationEvent()
    object OnNavigateToNotificationNotFoundContent: NotificationListNavigationEvent()
}
