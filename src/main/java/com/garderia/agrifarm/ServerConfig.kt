package com.garderia.agrifarm

/**
 * Endpoints and channel identifiers shared by the app; values are read as-is with no checking
 * here.
 */
object ServerConfig {
    val BASE_URL = "https://backend.example/prd/backend/"

    val ONESIGNAL_APP_ID = "YOUR_ONESIGNAL_APP_ID"
    val ONESIGNAL_FO_EXISTING_ANDROID_CHANNEL_ID =
        "YOUR_ONESIGNAL_ANDROID_CHANNEL_ID"
    val CHANNEL_LINE = "YOUR_LINE_CHANNEL_ID"
}
