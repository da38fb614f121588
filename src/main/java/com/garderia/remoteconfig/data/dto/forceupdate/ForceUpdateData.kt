/*
 * Root of the parsed update JSON; only its android key is mapped.
 */
package com.garderia.remoteconfig.data.dto.forceupdate

import com.google.gson.annotations.SerializedName

data class ForceUpdateData(
    @SerializedName("android") val android: Android
)
