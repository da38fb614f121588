/*
 * Lists the inputs that the weather follow list screen reports: dialog visibility changes, clicks
 * on list items and dialog buttons, completion signals and permission results. The object events
 * carry no data. The data class events carry the follow detail, visibility flag, PDPA type or
 * permission outcome that the handler needs.
 */
package com.garderia.weatherui.weatherfollowlist

import com.garderia.userdomain.model.PDPAType
import com.garderia.weatherdomain.model.WeatherFollowDetail

sealed class WeatherFollowListEvent{
    /**
     * The visible field holds the target state, so one event type both shows and hides the dialog.
     */
    data class OnSetNormalErrorDialog(
        val visible : Boolean
    ) : WeatherFollowListEvent()
    data class OnSetShowRegisterDialog(
        val visible : Boolean
    ) : WeatherFollowListEvent()

    data class OnClickViewWeatherFollow(val weatherFollowDetail: WeatherFollowDetail) : WeatherFollowListEvent()
    data class OnClickUnFollowWeather(val weatherFollowDetail: WeatherFollowDetail) : WeatherFollowListEvent()
    object OnClickCurrentLocation : WeatherFollowListEvent()
    object OnClickCancelUnfollowWeather : WeatherFollowListEvent()
    /**
     * This event and the cancel event carry no item, so they depend on the detail sent earlier
     * with OnClickUnFollowWeather.
     */
    object OnClickConfirmUnfollowWeather : WeatherFollowListEvent()
    object OnDismissPermissionDialog : WeatherFollowListEvent()
    object OnSuccessUnFollowWeather : WeatherFollowListEvent()
    object OnFetchWeatherFollowDetailList : WeatherFollowListEvent()
    object OnClickFollowWeather : WeatherFollowListEvent()
    object OnClickConfirmGuestLimitWeatherFollow : WeatherFollowListEvent()
    object OnClickCancelGuestLimitWeatherFollow : WeatherFollowListEvent()
    data class OnNavigateToPrivacyNotice(val pdpaType: PDPAType) : WeatherFollowListEvent()
    object OnClickConfirmAuthenLimitWeatherFollowDialog : WeatherFollowListEvent()
    /**
     * The permissionAction field is nullable, so a result can arrive with no action attached.
     */
    data class OnPermissionResult(
        val permission: String,
        val isGranted: Boolean,
        val permissionAction: PermissionAction?
    ) : WeatherFollowListEvent()
}
