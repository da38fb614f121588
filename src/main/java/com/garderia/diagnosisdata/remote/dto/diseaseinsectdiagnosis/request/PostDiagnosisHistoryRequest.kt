/*
 * Body sent to both diagnosis-log save endpoints. Every field is nullable and defaults to null, so
 * a caller sets only what it has. Each property maps to the snake_case key named in its Json
 * annotation.
 */
package com.garderia.diagnosisdata.remote.dto.diseaseinsectdiagnosis.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostDiagnosisHistoryRequest(
    @Json(name = "disease_insect_cause_id")
    val diseaseInsectCauseId: Int? = null,
    @Json(name = "field_crop_id")
    val fieldCropId : Int? = null,
    @Json(name = "latitude")
    val latitude : Double? = null,
    @Json(name = "longitude")
    val longitude : Double? = null,
    @Json(name = "disease_insect_diagnosis_type_id")
    val diseaseInsectDiagnosisTypeId : Int? = null,
    @Json(name = "address_description")
    val addressDescription : String? = null,
    @Json(name = "farmer_id")
    val farmerId : String? = null,
    @Json(name = "accuracy_percent")
    val accuracyPercent : Int? = null
)
