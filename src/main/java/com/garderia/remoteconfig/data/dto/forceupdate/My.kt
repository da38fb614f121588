/*
 * Texts for the my language key, read by Gson through the same six JSON keys as En.
 */
package com.garderia.remoteconfig.data.dto.forceupdate

import com.google.gson.annotations.SerializedName

/**
 * Values stay as given; nothing here formats or checks them.
 */
data class My(
    @SerializedName("force_update_message") val forceUpdateMessage: String,
    @SerializedName("force_update_title") val forceUpdateTitle: String,
    @SerializedName("primary_button_title") val primaryButtonTitle: String,
    @SerializedName("secondary_button_title") val secondaryButtonTitle: String,
    @SerializedName("soft_update_message") val softUpdateMessage: String,
    @SerializedName("soft_update_title") val softUpdateTitle: String
)
