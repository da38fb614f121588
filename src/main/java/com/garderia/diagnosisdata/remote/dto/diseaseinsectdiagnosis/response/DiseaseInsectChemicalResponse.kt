/*
 * Holds one chemical entry of a disease or insect cause, decoded by Moshi with each snake_case
 * JSON key mapped to a property through its @Json name.
 */
package com.garderia.diagnosisdata.remote.dto.diseaseinsectdiagnosis.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only imageUrl and methodOfUse may be absent, defaulting to null; every other key is required,
 * and percent is kept as text while unitAmount and totalPrice are doubles.
 */
@JsonClass(generateAdapter = true)
data class DiseaseInsectChemicalResponse(
    @Json(name = "name")
    val name: String,
    @Json(name = "formal_name")
    val formalName: String,
    @Json(name = "brand_name")
    val brandName: String,
    @Json(name = "image_url")
    val imageUrl: String? = null,
    @Json(name = "method_of_use")
    val methodOfUse: String? = null,
    @Json(name = "percent")
    val percent: String,
    @Json(name = "group")
    val group: String,
    @Json(name = "unit_amount")
    val unitAmount: Double,
    @Json(name = "unit_id")
    val unitId: Int,
    @Json(name = "unit_name")
    val unitName: String,
    @Json(name = "total_price")
    val totalPrice: Double,
    @Json(name = "total_price_unit_name")
    val totalPriceUnitName: String,
)
