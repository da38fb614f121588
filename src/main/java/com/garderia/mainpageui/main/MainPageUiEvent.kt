/*
 * Defines the closed set of events the main page UI layer exchanges, each subtype carrying only
 * the data its handler needs. Because the class is sealed, a when-expression over an event can be
 * exhaustive, so adding a subtype makes every such expression handle it.
 */
package com.garderia.mainpageui.main

import com.garderia.common.util.UiText
import com.garderia.fielddomain.model.field.FieldCrop
import com.garderia.mainpagedomain.model.FieldWeather
import com.garderia.notificationdomain.model.onesignal.NotificationObjectLink
import com.garderia.userdomain.model.PDPAType
import com.garderia.userdomain.model.UserInfo
import com.garderia.userui.userprofile.UserProfileState
import com.garderia.weatherdomain.model.WeatherForecastData
import com.garderia.weatherdomain.model.weatherfollow.WeatherFollowDisplayType

sealed class MainPageUiEvent {
    data class OpenPrivacyNotice(val pdpaType: PDPAType) : MainPageUiEvent()
    data class OnSetUserInfo(val userInfo: UserInfo) : MainPageUiEvent()
    /**
     * The forecast is nullable, so handlers must accept this event without any weather.
     */
    data class OnSetCurrentWeather(val currentWeather: WeatherForecastData?) : MainPageUiEvent()
    /**
     * Payload-free events are singletons, compared by identity rather than by field values.
     */
    object NavigateToCreateField : MainPageUiEvent()
    object NavigateToWeatherFollowList : MainPageUiEvent()
    data class NavigateToNotificationList(val notificationObjectLink: NotificationObjectLink?) :
        MainPageUiEvent()

    /**
     * As a data class, two requests with equal name, coordinates and address compare equal.
     */
    data class NavigateToWeatherDetail(
        val name: UiText,
        val lat: Double,
        val lng: Double,
        val address: String,
    ) : MainPageUiEvent()

    data class NavigateToCreateWeatherFollow(
        val weatherFollowDisplayType: WeatherFollowDisplayType,
    ) : MainPageUiEvent()

    data class OnSetUserProfileDialog(
        val userProfileState: UserProfileState,
    ) : MainPageUiEvent()


    object PermissionLocationRequest : MainPageUiEvent()

    data class NavigateToDashBoard(
        val fieldWeather: FieldWeather?
    ) : MainPageUiEvent()

    data class NavigateToReCropFlow(val fieldCrop: FieldCrop) : MainPageUiEvent()
}
