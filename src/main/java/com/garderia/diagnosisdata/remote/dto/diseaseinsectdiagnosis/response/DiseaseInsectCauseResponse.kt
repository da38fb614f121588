/*
 * Holds one disease or insect cause as decoded from JSON, with its chemicals, protection entries,
 * images and descriptive text.
 */
package com.garderia.diagnosisdata.remote.dto.diseaseinsectdiagnosis.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi generates this class's adapter at build time; only accuracyPercent has a default, so it is
 * null when the key is absent.
 */
@JsonClass(generateAdapter = true)
data class DiseaseInsectCauseResponse(
    @Json(name = "disease_insect_chemicals")
    val diseaseInsectChemicals: List<DiseaseInsectChemicalResponse>,
    @Json(name = "id")
    val id: Int,
    @Json(name = "name")
    val name: String,
    @Json(name = "description")
    val description: String,
    @Json(name = "image_urls")
    val imageUrls: List<String>,
    @Json(name = "chemical")
    val chemical: String,
    @Json(name = "protection")
    val protection: List<ProtectionResponse>,
    @Json(name = "treatment") val treatment: String?,
    @Json(name = "accuracy_percent") val accuracyPercent: Int? = null,
)
