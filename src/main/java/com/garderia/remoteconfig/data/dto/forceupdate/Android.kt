/*
 * Gson fills this from the JSON android block: a download link, texts per language, and the min
 * and max versions kept as strings.
 */
package com.garderia.remoteconfig.data.dto.forceupdate

import com.google.gson.annotations.SerializedName

data class Android(
    @SerializedName("download_url") val downloadUrl: String,
    @SerializedName("languages") val languages: Languages,
    @SerializedName("max_version") val maxVersion: String,
    @SerializedName("min_version") val minVersion: String
)
