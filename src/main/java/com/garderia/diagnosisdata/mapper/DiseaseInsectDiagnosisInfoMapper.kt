/*
 * Maps a diagnosis result response into domain models. The top-level info splits into a disease or
 * insect cause and a history record. The cause converts its protection and chemical lists item by
 * item. Chemicals and protections are copied field for field.
 */
package com.garderia.diagnosisdata.mapper

import com.garderia.diagnosisdata.remote.dto.diseaseinsectdiagnosis.response.DiseaseInsectCauseResponse
import com.garderia.diagnosisdata.remote.dto.diseaseinsectdiagnosis.response.DiseaseInsectChemicalResponse
import com.garderia.diagnosisdata.remote.dto.diseaseinsectdiagnosis.response.DiseaseInsectDiagnosisInfoResponse
import com.garderia.diagnosisdata.remote.dto.diseaseinsectdiagnosis.response.ProtectionResponse
import com.garderia.diagnosisdomain.model.diseaseinsectdiagnosis.DiseaseInsectCause
import com.garderia.diagnosisdomain.model.diseaseinsectdiagnosis.DiseaseInsectChemical
import com.garderia.diagnosisdomain.model.diseaseinsectdiagnosis.DiseaseInsectDiagnosisInfo
import com.garderia.diagnosisdomain.model.diseaseinsectdiagnosis.Protection

/**
 * The history part reuses toDiagnosisHistory, so its null deleted flag also turns into false here.
 */
fun DiseaseInsectDiagnosisInfoResponse.toDiseaseInsectDiagnosisInfo() = DiseaseInsectDiagnosisInfo(
    diseaseInsectCause = diseaseInsectCauseResponse.toDiseaseInsectCause(),
    diagnosisHistory = diagnosisHistoryResponse.toDiagnosisHistory()
)

/**
 * Both lists keep their order and size through map, and an empty list stays empty. The chemical,
 * treatment and image URLs are passed through without conversion.
 */
fun DiseaseInsectCauseResponse.toDiseaseInsectCause() = DiseaseInsectCause(
    id = id,
    name = name,
    description = description,
    imageUrls = imageUrls,
    chemical = chemical,
    protection = protection.map { it.toProtection() },
    treatment = treatment,
    diseaseInsectChemicals = diseaseInsectChemicals.map { it.toDiseaseInsectChemical() },
    accuracyPercent = accuracyPercent
)

fun DiseaseInsectChemicalResponse.toDiseaseInsectChemical() = DiseaseInsectChemical(
    name = name,
    formalName = formalName,
    brandName = brandName,
    imageUrl = imageUrl,
    methodOfUse = methodOfUse,
    percent = percent,
    group = group,
    unitAmount = unitAmount,
    unitId = unitId,
    unitName = unitName,
    totalPrice = totalPrice,
    totalPriceUnitName = totalPriceUnitName
)

/**
 * The index is copied as given, with no sorting or renumbering here.
 */
fun ProtectionResponse.toProtection() = Protection(
    index = index,

    description = description,
    imageUrl = imageUrl
)
