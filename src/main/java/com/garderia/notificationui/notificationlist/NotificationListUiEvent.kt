/*
 * Sealed set of navigation and cleanup events for the notification list, so a `when` over them can
 * be exhaustive without an else branch.
 */
package com.garderia.notificationui.notificationlist

import com.garderia.common.util.UiText
import com.garderia.fielddomain.model.field.FieldCrop
import com.garderia.mainpagedomain.model.FieldWeather
import com.garderia.weatherdomain.model.WeatherForecastData

sealed class NotificationListUiEvent {
    object OnNavigateUp: NotificationListUiEvent()
    object OnNavigateToNotificationNotFoundContent: NotificationListUiEvent()

    /**
     * Despite the name, no crop id is stored: it carries the whole FieldWeather and prebuilt
     * display text.
     */
    data class OnNavigateToWeatherDetailWithFieldCropId(
        val fieldWeather: FieldWeather,
        val fieldProductAndAge: UiText
    ): NotificationListUiEvent()

    /**
     * Carries an already loaded forecast alongside the numeric id.
     */
    data class OnNavigateToWeatherDetailWithWeatherFollowId(
        val id: Int,
        val name: UiText,
        val address: String,
        val weather: WeatherForecastData
    ): NotificationListUiEvent()

    /**
     * Only raw coordinates, with no forecast attached.
     */
    data class OnNavigateToWeatherDetailWithCurrentLocation(
        val name: UiText,
        val lat: Double,
        val lng: Double,
        val address: String
    ): NotificationListUiEvent()

    object OnClearPushNotificationObject: NotificationListUiEvent()

    /**
     * Passes the whole FieldCrop, not an id.
     */
    data class OnNavigateToDashBoard(val fieldCrop: FieldCrop): NotificationListUiEvent()
}
