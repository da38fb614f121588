/*
 * Defines one row of the tbl_product Room table, which Moshi also reads from and writes to JSON;
 * the four feature flags and deleted default to false when their keys are absent.
 */
package com.garderia.database.entity.master

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Entity(
    tableName = "tbl_product"
)
@JsonClass(generateAdapter = true)
data class ProductEntity(
    @PrimaryKey
     val id: Int? = null,

    @Json(name = "name")
    val name: String? = null,

    @Json(name = "image")
    val image: String? = null,

    @Json(name = "dssat_enable")
    val dssatEnable: Boolean = false,

    @Json(name = "smart_guideline")
    val smartGuideline: Boolean = false,

    @Json(name = "decision_tree")
    val decisionTree: Boolean = false,

    @Json(name = "product_group_id")
    val productGroupId: Int? = null,

    @Json(name = "description")
    val description: String? = null,

    @Json(name = "is_camera_disease_diagnosis")
    val isCameraDiseaseDiagnosis: Boolean = false,

    @Json(name = "create_by")
    val createBy: String? = null,

    @Json(name = "created_date")
    val createdDate: String? = null,

    @Json(name = "updated_date")
    val updatedDate: String? = null,

    @Json(name = "deleted")
    val deleted: Boolean = false
)
