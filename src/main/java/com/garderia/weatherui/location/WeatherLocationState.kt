/*
 * Holds the screen state for picking a weather location: the chosen coordinates and forecast,
 * search and address text, boolean flags for dialogs, toasts, loading and blocking, a queue of
 * permission strings, and a pending UI event. Every field has a default, so the empty constructor
 * gives the starting state.
 */
package com.garderia.weatherui.location

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.garderia.designsystem.util.StateEvent
import com.garderia.designsystem.util.consumed
import com.garderia.weatherdomain.model.WeatherForecastData
import com.google.android.gms.maps.model.LatLng

/**
 * copy() is shallow, so every copy shares one visiblePermissionDialogQueue list, and changes to it
 * show in all of them. currentWeather and uiEvent are var, so they can change in place without a
 * copy.
 */
data class WeatherLocationState(
    val latLng: LatLng? = null,
    var currentWeather: WeatherForecastData? = null,
    val selectPlace: SelectPlaceDisplayType? = null,
    val searchText: String? = "",
    val address: String? = "",
    val weatherFollowName: String = "",
    val isShowExistingWeatherFollowDialog: Boolean = false,
    val isShowAuthenLitmitDialog: Boolean = false,
    val isShowGuestLitmitDialog: Boolean = false,
    val iShowRegisterDialog: Boolean = false,
    val isShowNamingDialog: Boolean = false,
    val isShowNormalErrorDialog: Boolean = false,
    val isShowSuccessToast: Boolean = false,
    val isShowUnfollowSuccessToast: Boolean = false,
    val isShowUnfollowDialog: Boolean = false,
    val isShowAutocompletePlace: Boolean = false,
    val isLoading: Boolean = false,
    val showErrorNameSame: Boolean = false,
    val visiblePermissionDialogQueue: SnapshotStateList<String> = mutableStateListOf(),
    val isBlockAction: Boolean = false,
    var uiEvent: StateEvent<WeatherLocationUiEvent> = consumed(),
)
