package com.garderia.mastersdatadata.remote.dto.master.request

import com.squareup.moshi.Json

/**
 * Request class describing the name of the table
 * and the latest date master data table records has been updated.
 * */
data class TableRequest(

    @Json(name = "table_name")
    val tableName: String,

    @Json(name = "updated_date")
    val updatedDate: String
)
