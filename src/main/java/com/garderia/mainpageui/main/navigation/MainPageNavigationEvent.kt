/*
 * Defines the closed set of events the main page sends to its navigation layer. Targets that need
 * no data are singleton objects, and targets that need data are data classes that carry it.
 */
package com.garderia.mainpageui.main.navigation

import com.garderia.common.util.UiText
import com.garderia.fielddomain.model.field.FieldCrop
import com.garderia.mainpagedomain.model.FieldWeather
import com.garderia.notificationdomain.model.onesignal.NotificationObjectLink
import com.garderia.userdomain.model.PDPAType
import com.garderia.userdomain.model.UserInfo
import com.garderia.weatherdomain.model.WeatherForecastData
import com.garderia.weatherdomain.model.weatherfollow.WeatherFollowDisplayType

/**
 * Because the class is sealed, every subtype is declared here, so a when over it can be
 * exhaustive. Adding an event breaks such a when at compile time until the new case is handled.
 */
sealed class MainPageNavigationEvent {

    object OnNavigateToCreateField : MainPageNavigationEvent()

    object OnNavigateToCreateFieldStep : MainPageNavigationEvent()

    /**
     * The weather is nullable, so receivers must handle a missing value.
     */
    data class OnSetCurrentWeather(val currentWeather: WeatherForecastData?) : MainPageNavigationEvent()

    data class OnNavigateToReCropFlow(val fieldCrop: FieldCrop) : MainPageNavigationEvent()

    /**
     * Nothing here checks the range of lat or lng; the values are passed on exactly as given.
     */
    data class OnNavigateToWeatherDetail(
        val name: UiText,
        val lat: Double,
        val lng: Double,
        val address: String
    ) : MainPageNavigationEvent()

    data class OnSetUserInfo(val userInfo: UserInfo) : MainPageNavigationEvent()

    data class OnNavigateToNotificationList(val notificationObjectLink: NotificationObjectLink?) : MainPageNavigationEvent()

    data class OnNavigateToPrivacyNotice(val pdpaType: PDPAType) : MainPageNavigationEvent()

    object OnNavigateToNews : MainPageNavigationEvent()

    object OnNavigateUp : MainPageNavigationEvent()

    /**
     * fieldWeather may be null, so whoever handles this event must cope with a missing value.
     */
    data class OnNavigateToDashBoard(val fieldWeather: FieldWeather?) : MainPageNavigationEvent()

    data class OnNavigateToMainProfile(val userInfo: UserInfo) : MainPageNavigationEvent()

    object OnNavigateToDiagnosis : MainPageNavigationEvent()

    data class OnNavigateToCreateWeatherFollow(val weatherFollowDisplayType: WeatherFollowDisplayType): MainPageNavigationEvent()

    object OnNavigateToWeatherFollowList: MainPageNavigationEvent()

}
