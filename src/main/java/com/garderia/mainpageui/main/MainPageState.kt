/*
 * Holds everything the main page shows as one data class: user and login data, flags that open or
 * close each dialog, weather, field and location data, and the list of sections to render. Every
 * property has a default, so a bare constructor call gives an empty state. Some properties are var
 * and can be changed in place, while others change only through copy.
 */
package com.garderia.mainpageui.main

import com.garderia.addressdomain.model.Address
import com.garderia.common.model.LineUserInfo
import com.garderia.mainpagedomain.model.DashBoard
import com.garderia.mainpagedomain.model.FieldWeather
import com.garderia.notificationdomain.model.onesignal.NotificationObjectLink
import com.garderia.userdomain.model.UserInfo
import com.garderia.weatherdomain.model.WeatherFollowDetail
import com.garderia.weatherdomain.model.WeatherForecastData

/**
 * Every property takes part in the generated equals, so a copy that changes any single field
 * compares unequal to the previous state.
 */
data class MainPageState(
    var userInfo: UserInfo? = null,
    val shouldShowUserProfileDialog: Boolean = false,
    val lineUserInfo: LineUserInfo? = null,
    val showLoading: Boolean = false,
    var isLoggedIn: Boolean = false,
    val dateToday: String = "",
    var showNormalErrorDialog: Boolean = false,
    var showRegisterDialog: Boolean = false,
    var showConfirmRegisterDialog: Boolean = false,
    var showConfirmRegisterNotificationDialog: Boolean = false,
    val visibleLocationPermissionDialog: Boolean = false,
    var fieldList: List<FieldWeather>? = null,
    var currentWeather: WeatherForecastData? = null,
    var weatherFollowDetailList: List<WeatherFollowDetail>? = null,
    var currentLocation: Address? = null,
    var dashboardActivity: DashBoard? = null,
    val maxWeatherFollowLimit: Int? = null,
    val showWelcomeBackDialog: Boolean = false,
    val showTutorialDialog: Boolean = false,
    val showAnimationTutorialDialog: Boolean = false,
    val showReadyDrawFieldDialog: Boolean = false,
    val isTutorialCompleteComplete: Boolean = false,
    val showLimitCreateFieldCrop: Boolean = false,
    val showAnswerDialog: Boolean = false,
    val selectedFieldWeather: FieldWeather? = null,
    val focusedFieldId: Int? = null,
    val notificationObjectLink: NotificationObjectLink? = null,
    val badgeCount: Int? = null,
    val mainPageSections: List<MainSection> = emptyList(),
) {
    /**
     * A null count is treated as zero, so the badge shows only for positive values: null gives
     * false, 0 gives false, 3 gives true.
     */
    fun checkShowBadge(): Boolean = (badgeCount ?: 0) > 0
}
