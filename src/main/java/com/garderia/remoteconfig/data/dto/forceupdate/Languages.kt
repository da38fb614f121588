/*
 * Maps the language-code keys en, my, th and vi to one text object each.
 */
package com.garderia.remoteconfig.data.dto.forceupdate

import com.google.gson.annotations.SerializedName

data class Languages(
    @SerializedName("en") val en: En,
    @SerializedName("my") val my: My,
    @SerializedName("th") val th: Th,
    @SerializedName("vi") val vi: Vi,
)
