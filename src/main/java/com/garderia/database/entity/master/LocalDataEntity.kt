/*
 * Holds a table name and its update date. Each property defaults to null, and updateDate maps to
 * the updated_date key.
 */
package com.garderia.database.entity.master

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LocalDataEntity(
    val id:Int? = null,
    @Json(name = "table_name")
    val tableName:String? = null,
    @Json(name = "updated_date")
    val updateDate:String? = null,
)
