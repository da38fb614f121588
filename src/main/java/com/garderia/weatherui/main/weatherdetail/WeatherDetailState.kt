/*
 * Holds everything the weather detail screen draws as one immutable snapshot: the day list and
 * selected day, the hour and tab indexes, the location being shown, and a boolean for each dialog
 * or toast. Because every field is a val, any change means building a new instance, usually with
 * copy.
 */
package com.garderia.weatherui.main.weatherdetail

import android.os.Parcelable
import com.garderia.common.util.UiText
import com.garderia.designsystem.image.ImageType
import com.garderia.weatherdomain.model.DateWeather
import com.garderia.weatherdomain.model.weatherheader.WeatherDisplayType
import kotlinx.parcelize.Parcelize

@Parcelize
data class WeatherDetailState(
    val todayIndex: Int = 0,
    val weatherTitle: UiText = UiText.DynamicString(""),
    val weatherProductIcon: ImageType? = null,
    val dateWeatherList: List<DateWeather>? = null,

    val dateWeatherSelect: DateWeather? = null,
    val isLoading: Boolean = false,
    val weatherDisplayType: WeatherDisplayType = WeatherDisplayType.CurrentLocation(),
    val weatherFollowName: String = "",

    val isShowExistingWeatherFollowDialog: Boolean = false,
    val isShowAuthenLitmitDialog: Boolean = false,
    val isShowGuestLitmitDialog: Boolean = false,
    val isShowNamingDialog: Boolean = false,
    val isShowNormalErrorDialog: Boolean = false,
    val isShowSuccessToast: Boolean = false,
    val isShowUnfollowSuccessToast: Boolean = false,
    val isShowUnfollowDialog: Boolean = false,
    val iShowRegisterDialog: Boolean = false,
    val showErrorNameSame: Boolean = false,
    val checkSuccessFollowedWeather: Boolean = false,
    val selectedHourWeatherIndex: Int = 0,
    val currentHourIndex: Int = 0,
    val isShowIntro: Boolean = false,
    val tabIndex: Int = 0
) : Parcelable
