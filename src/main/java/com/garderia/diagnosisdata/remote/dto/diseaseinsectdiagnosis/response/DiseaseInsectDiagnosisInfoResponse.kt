/*
 * Pairs the cause details with the diagnosis log from one response; both keys are required, and
 * diagnosis_log maps to diagnosisHistoryResponse.
 */
package com.garderia.diagnosisdata.remote.dto.diseaseinsectdiagnosis.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DiseaseInsectDiagnosisInfoResponse(
    @Json(name = "disease_insect_cause_response")
    val diseaseInsectCauseResponse: DiseaseInsectCauseResponse,
    @Json(name = "diagnosis_log")
    val diagnosisHistoryResponse: DiagnosisHistoryResponse
)
