/*
 * Holds one disease or insect cause, with its images, protection and chemical lists, and an
 * optional accuracy percentage.
 */
package com.garderia.diagnosisdomain.model.diseaseinsectdiagnosis

data class DiseaseInsectCause(
    val id: Int,
    val name : String,
    val description : String,
    val imageUrls : List<String>,
    val chemical : String,
    val protection : List<Protection>,
    val treatment : String?,
    val diseaseInsectChemicals : List<DiseaseInsectChemical>,
    val accuracyPercent : Int? = null
)
