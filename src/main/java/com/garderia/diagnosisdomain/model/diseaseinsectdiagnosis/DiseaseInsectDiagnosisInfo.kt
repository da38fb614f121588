/*
 * Pairs a disease or insect cause with its diagnosis history.
 */
package com.garderia.diagnosisdomain.model.diseaseinsectdiagnosis

data class DiseaseInsectDiagnosisInfo(
    val diseaseInsectCause: DiseaseInsectCause,
    val diagnosisHistory: DiagnosisHistory
)
