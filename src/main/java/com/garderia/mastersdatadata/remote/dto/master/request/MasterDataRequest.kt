package com.garderia.mastersdatadata.remote.dto.master.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Master data request dto.
 * */
@JsonClass(generateAdapter = true)
data class MasterDataRequest(
    @Json(name = "local_data")
    val localData: List<TableRequest>? = emptyList()
)
