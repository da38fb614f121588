/*
 * Timeline tabs, each pairing a string key with its tab position.
 */
package com.garderia.activityui.timeline

enum class TimelineType(
    val key: String,
    val tabIndex: Int,
) {
    Daily("Daily", 0),
    Monthly("Monthly", 1),
}
