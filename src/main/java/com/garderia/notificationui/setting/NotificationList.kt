/*
 * Enumerates four notification kinds. Each kind pairs a numeric id, running from 1 to 4, with a
 * string resource id from the core module that serves as its title.
 */
package com.garderia.notificationui.setting

import com.garderia.core.R

enum class NotificationList(val id: Int, val titleResId: Int) {
    WEATHER_MORNING(
        id = 1,
        titleResId = R.string.setting_weather_notification_morning_title
    ),
    WEATHER_URGENT(
        id = 2,
        titleResId = R.string.setting_weather_notification_urgent_title
    ),
    ACTIVITY_DAILY(
        id = 3,
        titleResId = R.string.setting_weather_notification_urgent_title
    ),
    ACTIVITY_DELAYED(
        id = 4,
        titleResId = R.string.setting_weather_notification_urgent_title
    ),
}
