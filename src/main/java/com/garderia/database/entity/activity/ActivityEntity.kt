/*
 * Describes one activity both as a Room row of the activity table and as JSON through a
 * Moshi-generated adapter. Each field has matching column and JSON names, so a parsed object can
 * be stored as it is.
 */
package com.garderia.database.entity.activity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi code generation honours the Kotlin defaults. JSON without create_by, created_date,
 * updated_date or deleted still parses, giving null or false.
 */
@JsonClass(generateAdapter = true)
@Entity(
    tableName = "activity"
)
/**
 * The id is autoGenerate, so inserting 0 lets Room assign one. Index is an SQL keyword, so
 * hand-written queries must quote that column.
 */
data class ActivityEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    @Json(name = "id")
    val id: Int,
    @ColumnInfo(name = "activity_filter_id")
    @Json(name = "activity_filter_id")
    val activityFilterId: Int,
    @ColumnInfo(name = "title")
    @Json(name = "title")
    val title: String,
    @ColumnInfo(name = "sub_title")
    @Json(name = "sub_title")
    val subTitle: String,
    @ColumnInfo(name = "title_display")
    @Json(name = "title_display")
    val titleDisplay: String,
    @ColumnInfo(name = "image")
    @Json(name = "image")
    val image: String,
    @ColumnInfo(name = "is_require")
    @Json(name = "is_require")
    val isRequire: Boolean,
    @ColumnInfo(name = "sub_product_id")
    @Json(name = "sub_product_id")
    val subProductId: Int,
    @ColumnInfo(name = "index")
    @Json(name = "index")
    val index: Int,
    @ColumnInfo(name = "best_day")
    @Json(name = "best_day")
    val bestDay: Int,
    @ColumnInfo(name = "day_min")
    @Json(name = "day_min")
    val dayMin: Int,
    @ColumnInfo(name = "day_max")
    @Json(name = "day_max")
    val dayMax: Int,
    @ColumnInfo(name = "product_behavior_id")
    @Json(name = "product_behavior_id")
    val productBehaviorId: Int,
    @ColumnInfo(name = "create_by")
    @Json(name = "create_by")
    val createBy: String? = null,
    @ColumnInfo(name = "created_date")
    @Json(name = "created_date")
    val createdDate: String? = null,
    @ColumnInfo(name = "updated_date")
    @Json(name = "updated_date")
    val updatedDate: String? = null,
    @ColumnInfo(name = "deleted")
    @Json(name = "deleted")
    val deleted: Boolean = false
)
