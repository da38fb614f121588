/*
 * Holds one snapshot of the follow-list screen as a value: null fields mean no data yet and false
 * flags mean hidden, while copies made with copy() share the same permission queue instance.
 */
package com.garderia.weatherui.weatherfollowlist

import android.content.Context
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.garderia.designsystem.util.fromResourceName
import com.garderia.weatherdomain.model.WeatherFollowDetail
import com.garderia.weatherdomain.model.WeatherForecastData
import com.google.android.gms.maps.model.LatLng

/**
 * Every field except currentWeather is read-only, so currentWeather can be reassigned on an
 * existing instance without producing a new state object.
 */
data class WeatherFollowListState(
    val weatherFollowDetailList: List<WeatherFollowDetail>? = null,
    val visibleLoading: Boolean = false,
    val isLoggedIn: Boolean = false,
    val visibleNormalErrorDialog: Boolean = false,
    val maxWeatherFollowLimit: Int? = null,
    val visibleUnfollowDialog: Boolean = false,
    val visibleUnfollowSuccessToast: Boolean = false,
    val visibleAuthenLimitWeatherFollowDialog: Boolean = false,
    val visibleGuestLimitWeatherFollowDialog: Boolean = false,
    val selectedWeatherFollowDetail: WeatherFollowDetail? = null,
    val visiblePermissionDialogQueue: SnapshotStateList<String> = mutableStateListOf(),
    val iShowRegisterDialog: Boolean = false,
    val currentLocation: LatLng? = null,
    var currentWeather: WeatherForecastData? = null
) {
    /**
     * A null weatherImage returns null without calling fromResourceName.
     */
    fun getLeadingIcon(context: Context, weatherImage: String?): Int? {
        return weatherImage?.let { fromResourceName(context, it) }
    }
}
