/*
 * Network settings: the timeout is a 60-second constant, while the URL and channel values are
 * reassignable.
 */
package com.garderia.common.network

object Configs {
    const val CONNECTION_TIMEOUT_DEFAULT_MS = 60_000L
    var API_BASE_URL = ""
    var GOOGLE_API_URL = "https://maps.googleapis.com/maps/api/"
    var CHANNEL_LINE = ""
    var ONESIGNAL_FO_EXISTING_ANDROID_CHANNEL_ID = ""
}
