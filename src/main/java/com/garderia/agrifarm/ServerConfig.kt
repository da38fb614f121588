package com.garderia.agrifarm

/**
 * Endpoints and channel identifiers shared by the app; values are read as-is with no checking
 * here.
 */
object ServerConfig {
    val BASE_URL = "https://backend.example/prd/backend/"

    /**
     * Name of the JVM system property that points the app at another backend, such as the stand-in
     * on this machine (e.g. "http://127.0.0.1:8080/"); unset or blank keeps BASE_URL.
     */
    const val BASE_URL_PROPERTY = "agrifarm.backend.url"

    fun baseUrl(): String = System.getProperty(BASE_URL_PROPERTY)?.takeIf { it.isNotBlank() } ?: BASE_URL

    val ONESIGNAL_APP_ID = "YOUR_ONESIGNAL_APP_ID"
    val ONESIGNAL_FO_EXISTING_ANDROID_CHANNEL_ID =
        "YOUR_ONESIGNAL_ANDROID_CHANNEL_ID"
    val CHANNEL_LINE = "YOUR_LINE_CHANNEL_ID"
}
