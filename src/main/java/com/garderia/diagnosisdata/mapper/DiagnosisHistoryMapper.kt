/*
 * Converts diagnosis history between network objects and the domain model. A server response
 * becomes a domain record, and a domain record becomes the body of a post request.
 */
package com.garderia.diagnosisdata.mapper

import com.garderia.diagnosisdata.remote.dto.diseaseinsectdiagnosis.request.PostDiagnosisHistoryRequest
import com.garderia.diagnosisdata.remote.dto.diseaseinsectdiagnosis.response.DiagnosisHistoryResponse
import com.garderia.diagnosisdomain.model.diseaseinsectdiagnosis.DiagnosisHistory
import com.garderia.diagnosisdomain.model.diseaseinsectdiagnosis.DiseaseInsectDiagnosisType

/**
 * The type id is resolved through DiseaseInsectDiagnosisType.fromId, and a null deleted flag
 * becomes false. Every other field is copied unchanged.
 */
fun DiagnosisHistoryResponse.toDiagnosisHistory() = DiagnosisHistory(
    imageKeys = imageKeys,
    diseaseInsectCauseId = diseaseInsectCauseId,
    fieldCropId = fieldCropId,
    latitude = latitude,
    longitude = longitude,
    addressDescription = addressDescription,
    diseaseInsectDiagnosisType = DiseaseInsectDiagnosisType.fromId(diseaseInsectDiagnosisTypeId),
    farmerId = farmerId,
    accuracyPercent = accuracyPercent,
    diseaseInsectCauseName = diseaseInsectCauseName,
    diseaseInsectCauseImageUrl = diseaseInsectCauseImageUrl,
    createdDate = createdDate,
    updatedDate = updatedDate,
    deleted = deleted ?: false,
    id = id
)

/**
 * The request leaves out image keys, the cause name and image URL, the dates, the deleted flag and
 * the id. It sends the type as its numeric id, so it carries only a subset of the record.
 */
fun DiagnosisHistory.toPostDiagnosisHistoryRequest() = PostDiagnosisHistoryRequest(
    diseaseInsectCauseId = diseaseInsectCauseId,
    fieldCropId = fieldCropId,
    latitude = latitude,
    longitude = longitude,
    diseaseInsectDiagnosisTypeId = diseaseInsectDiagnosisType.id,

    addressDescription = addressDescription,
    farmerId = farmerId,
    accuracyPercent = accuracyPercent
)
