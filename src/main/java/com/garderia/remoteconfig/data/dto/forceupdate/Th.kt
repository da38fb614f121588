/*
 * Holds the six strings for force-update and soft-update prompts, which Gson fills from snake_case
 * JSON keys named by each @SerializedName.
 */
package com.garderia.remoteconfig.data.dto.forceupdate

import com.google.gson.annotations.SerializedName

/**
 * Keys and fields match Vi one for one, so both parse from the same JSON shape.
 */
data class Th(
    @SerializedName("force_update_message")
    val forceUpdateMessage: String,
    @SerializedName("force_update_title")
    val forceUpdateTitle: String,
    @SerializedName("primary_button_title")
    val primaryButtonTitle: String,
    @SerializedName("secondary_button_title")
    val secondaryButtonTitle: String,
    @SerializedName("soft_update_message")
    val softUpdateMessage: String,
    @SerializedName("soft_update_title")
    val softUpdateTitle: String
)
