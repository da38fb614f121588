/*
 * Holds one field crop record as read from or written to JSON with Moshi, mapping snake_case keys
 * to Kotlin properties. Geometry nests as a ShapeFileEntity, dates stay raw strings, and related
 * records appear only as ids.
 */
package com.garderia.database.entity.field

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The generated adapter requires id, isContract and isDashboardSyncSuccessful, which have no
 * defaults, so JSON lacking any of them fails to parse, while other absent keys take their
 * defaults. An explicit null for irrigationIds or soilIds also fails since those lists are
 * non-null, whereas deleted becomes null on explicit null but false when the key is missing.
 */
@JsonClass(generateAdapter = true)
data class FieldCropEntity(
    @Json(name = "id")
    val id: Int,
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "latitude")
    val latitude: Double? = null,
    @Json(name = "longitude")
    val longitude: Double? = null,
    @Json(name = "geo_json")
    val geoJson: ShapeFileEntity? = null,
    @Json(name = "area_square_meter")
    val areaSquareMeter: Double? = null,
    @Json(name = "sub_product_id")
    val subProductId: Int? = null,
    @Json(name = "product_id")
    val productId: Int? = null,
    @Json(name = "product_variety_id")
    val productVarietyId: Int? = null,
    @Json(name = "start_date")
    val startDate: String? = null,
    @Json(name = "end_date")
    val endDate: String? = null,
    @Json(name = "growth_stage_id")
    val growthStageId: Int? = null,
    @Json(name = "field_status_id")
    val fieldStatusId: Int? = null,
    @Json(name = "farmer_id")
    val farmerId: String? = null,
    @Json(name = "farmer_to_company_id")
    val farmerToCompanyId: String? = null,
    @Json(name = "address_master_id")
    val addressMasterId: Int? = null,
    @Json(name = "field_id")
    val fieldId: Int? = null,
    @Json(name = "create_by")
    val createBy: String? = null,
    @Json(name = "created_date")
    val createdDate: String? = null,
    @Json(name = "updated_date")
    val updatedDate: String? = null,
    @Json(name = "deleted")
    val deleted: Boolean? = false,
    @Json(name = "irrigation_ids")
    val irrigationIds: List<Int> = emptyList(),
    @Json(name = "soil_ids")
    val soilIds: List<Int> = emptyList(),
    @Json(name = "image_key")
    val imageKey: String? = null,
    @Json(name = "field_crop_id_reference")
    val fieldCropIdReference: Int? = null,
    @Json(name = "is_contract")
    val isContract: Boolean,
    @Json(name = "is_dashboard_sync_successful")
    val isDashboardSyncSuccessful: Boolean
)
