/*
 * Closed set of inputs for the weather detail screen: follow and unfollow outcomes, actions on the
 * naming, unfollow, guest-limit and error dialogs, hour selection, register-dialog visibility and
 * privacy-notice navigation, then navigate-up and intro showcase completion. Because the class is
 * sealed, a `when` over it can be exhaustive, so adding a case forces each such `when` to handle
 * it.
 */
package com.garderia.weatherui.main.weatherdetail

import com.garderia.userdomain.model.PDPAType

sealed class WeatherDetailEvent {
    //USER EVENT
    object OnSuccessFollowTheWeather: WeatherDetailEvent()
    object OnSuccessUnFollowTheWeather: WeatherDetailEvent()
    object OnClickCanceledOnNamingDialog: WeatherDetailEvent()
    data class OnClickConfirmOnNamingDialog(val name: String): WeatherDetailEvent()
    object OnClearTextOnNamingDialog: WeatherDetailEvent()
    object OnClickUnFollow: WeatherDetailEvent()
    object OnClickFollow: WeatherDetailEvent()
    object OnClickOkFromExistingDialog: WeatherDetailEvent()
    object OnClickOkFromNormalErrorDialog: WeatherDetailEvent()
    /**
     * The index defaults to null, so this event can be built without naming an hour.
     */
    data class OnClickHourWeather(val index: Int? = null): WeatherDetailEvent()
    data class OnSetDefaultHourIndex(val index: Int): WeatherDetailEvent()
    data class OnClickEditFollowWeatherName(val name: String):WeatherDetailEvent()
    object OnClickCanceledUnfollowWeather: WeatherDetailEvent()
    object OnClickConfirmUnfollowWeather: WeatherDetailEvent()
    object OnClickBackFromGuestLimitDialog: WeatherDetailEvent()
    object OnClickConfirmFromGuestLimitDialog: WeatherDetailEvent()
    object OnClickOkFromAuthenLimitDialog: WeatherDetailEvent()
    data class OnSetShowRegisterDialog(val visible:Boolean): WeatherDetailEvent()
    /**
     * Carries the PDPA type, like the matching OpenPrivacyNotice output event.
     */
    data class OnNavigateToPrivacyNotice(val pdpaType: PDPAType): WeatherDetailEvent()

    //UI EVENT
     object OnNavigateUp: WeatherDetailEvent()
     object OnInTroShowCaseComplete: WeatherDetailEvent()

}
