package com.garderia.database.entity.field

import com.squareup.moshi.Json

/**
 * Row of the field_crop_delete_reason table (see AgriFarmerDataBase_Impl): one reason a farmer can
 * pick when deleting a field crop. Same shape as FieldCropCancelReasonEntity; it is built from the
 * master-data sync maps, never read by Moshi, so it has no generated adapter.
 */
data class FieldCropDeleteReasonEntity(
        @Json(name = "id") val id: Int,
        @Json(name = "name") val name: String,
        @Json(name = "create_by") val createBy: String,
        @Json(name = "created_date") val createdDate: String,
        @Json(name = "updated_date") val updatedDate: String,
        @Json(name = "deleted") val deleted: Boolean
)
