/*
 * Pairs each notification group id with a title string resource.
 */
package com.garderia.notificationdomain.model

import com.garderia.core.R

enum class NotificationGroup(val id: Int, val titleResId: Int) {
    ALL(0, R.string.notification_list_title_all),
    WEATHER(1, R.string.notification_list_title_weather),
    ACTIVITY(2, R.string.notification_list_title_activity);

    companion object {
        /**
         * Unknown ids such as 5 fall back to ALL instead of null or throwing.
         */
        fun fromId(id: Int): NotificationGroup =
            entries.find { it.id == id } ?: ALL
    }
}
