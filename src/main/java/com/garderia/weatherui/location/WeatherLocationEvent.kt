/*
 * Defines the closed set of events for a weather-location screen. Events that carry values are
 * data classes with coordinates, a forecast, a chosen place, a permission result, a name, a
 * visibility flag or a PDPAType. Events with no values are singleton objects.
 */
package com.garderia.weatherui.location

import com.garderia.addressdomain.model.AutocompletePlace
import com.garderia.userdomain.model.PDPAType
import com.garderia.weatherdomain.model.WeatherForecastData
import com.garderia.weatherui.weatherfollowlist.PermissionAction
import com.google.android.gms.maps.model.LatLng

/**
 * Because the class is sealed, a `when` over it can be exhaustive without an else branch, and
 * adding a subclass breaks such expressions until the new case is handled.
 */
sealed class WeatherLocationEvent {

    /**
     * Both fields default to null, so InitData() with no arguments is valid.
     */
    data class InitData(
        val latLng: LatLng? = null,
        val currentWeather: WeatherForecastData? = null
    ) : WeatherLocationEvent()

    /**
     * permissionAction is nullable, so a result can arrive with no action attached.
     */
    data class OnPermissionResult(
        val permission: String,
        val isGranted: Boolean,
        val permissionAction: PermissionAction?
    ) : WeatherLocationEvent()

    /**
     * Has the same fields and defaults as InitData but is a separate type, so OnGetWeather(x)
     * never equals InitData(x).
     */
    data class OnGetWeather(
        val latLng: LatLng? = null,
        val currentWeather: WeatherForecastData? = null
    ) : WeatherLocationEvent()

    /**
     * Each event without values is a single shared instance, matched by identity or `is`.
     */
    object OnGetAddress : WeatherLocationEvent()
    object OnClickSearch : WeatherLocationEvent()
    object OnCanceledSearch : WeatherLocationEvent()

    data class OnSelectPlaceFromSearch(val autocompletePlace: AutocompletePlace) :
        WeatherLocationEvent()

    object OnClearTextOnNamingDialog : WeatherLocationEvent()

    /**
     * The name is stored as given, with no trimming or empty check here.
     */
    data class OnClickConfirmOnNamingDialog(val name: String) : WeatherLocationEvent()

    object OnClickCanceledOnNamingDialog : WeatherLocationEvent()

    object OnClickDetail : WeatherLocationEvent()
    object OnClickFollow : WeatherLocationEvent()
    object OnSuccessFollowTheWeather : WeatherLocationEvent()
    object OnClickOkFromAuthenLimitDialog : WeatherLocationEvent()
    object OnClickBackFromGuestLimitDialog : WeatherLocationEvent()
    object OnClickOkFromNormalErrorDialog : WeatherLocationEvent()
    object OnClickCurrentLocation : WeatherLocationEvent()
    object OnDismissPermissionDialog : WeatherLocationEvent()
    object OnClickOkFromExistingDialog : WeatherLocationEvent()
    object OnClickCanceledUnfollowWeather : WeatherLocationEvent()
    /**
     * One event type carries both showing and hiding through visible.
     */
    data class OnSetShowRegisterDialog(val visible: Boolean) : WeatherLocationEvent()
    data class OnNavigateToPrivacyNotice(val pdpaType: PDPAType) : WeatherLocationEvent()
}
