/*
 * Holds one diagnosis history record decoded from JSON by Moshi, with each @Json name linking a
 * snake_case key to its Kotlin property.
 */
package com.garderia.diagnosisdata.remote.dto.diseaseinsectdiagnosis.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi generates this adapter at compile time. id, diseaseInsectCauseId,
 * diseaseInsectDiagnosisTypeId and farmerId are non-null and have no defaults, so a response that
 * omits any of them or sends null fails with JsonDataException. Any other key that is absent
 * leaves its property at the null default.
 */
@JsonClass(generateAdapter = true)
data class DiagnosisHistoryResponse(
    @Json(name = "disease_insect_cause_name")
    val diseaseInsectCauseName: String? = null,
    @Json(name = "disease_insect_cause_image_url")
    val diseaseInsectCauseImageUrl: List<String>? = null,
    @Json(name = "id")
    val id: Int,
    @Json(name = "image_keys")
    val imageKeys: List<String>? = null,
    @Json(name = "disease_insect_cause_id")
    val diseaseInsectCauseId: Int,
    @Json(name = "field_crop_id")
    val fieldCropId: Int? = null,
    @Json(name = "latitude")
    val latitude: Double? = null,
    @Json(name = "longitude")
    val longitude: Double? = null,
    @Json(name = "address_description")
    val addressDescription: String? = null,
    @Json(name = "disease_insect_diagnosis_type_id")
    val diseaseInsectDiagnosisTypeId: Int,
    @Json(name = "product_id")
    val productId: Int? = null,
    @Json(name = "farmer_id")
    val farmerId: String,
    @Json(name = "accuracy_percent")
    val accuracyPercent: Int? = null,
    @Json(name = "created_date")
    val createdDate: String? = null,
    @Json(name = "updated_date")
    val updatedDate: String? = null,
    @Json(name = "deleted")
    val deleted: Boolean? = null,
)
