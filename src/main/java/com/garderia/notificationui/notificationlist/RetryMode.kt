/*
 * Tags which failed operation a retry should repeat, and whether the network-unavailable dialog is
 * shown for it.
 */
package com.garderia.notificationui.notificationlist

sealed class RetryMode(val visibleNetworkUnavailableDialog: Boolean) {
    data class DELETE_NOTIFICATION(val visible: Boolean): RetryMode(visible)
    data class GET_NOTIFICATION(val visible: Boolean): RetryMode(visible)
    data class GET_NOTIFICATION_AFTER_DELETE(val visible: Boolean): RetryMode(visible)
    data class CLICK_NOTIFICATION(val visible: Boolean): RetryMode(visible)
    /**
     * Needs no retry data, so its dialog flag is fixed to false.
     */
    object DEFAULT: RetryMode(false)

}
