/*
 * Gson fills these English update-prompt texts from snake_case JSON keys.
 */
package com.garderia.remoteconfig.data.dto.forceupdate

import com.google.gson.annotations.SerializedName

/**
 * Forced and soft updates each get their own title and message, while the two button titles are
 * not split by update kind.
 */
data class En(
    @SerializedName("force_update_message") val forceUpdateMessage: String,
    @SerializedName("force_update_title") val forceUpdateTitle: String,
    @SerializedName("primary_button_title") val primaryButtonTitle: String,
    @SerializedName("secondary_button_title") val secondaryButtonTitle: String,
    @SerializedName("soft_update_message") val softUpdateMessage: String,
    @SerializedName("soft_update_title") val softUpdateTitle: String
)
