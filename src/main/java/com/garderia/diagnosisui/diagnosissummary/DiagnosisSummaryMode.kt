/*
 * Wraps a disease/insect diagnosis and a DiagnosisPage (pageIn) in one of three variants, View,
 * Save or Delete, so callers can branch on the variant while reading the two shared values through
 * the base type. Each variant overrides both base properties and passes them up unchanged.
 */
package com.garderia.diagnosisui.diagnosissummary

import com.garderia.diagnosisdomain.model.diseaseinsectdiagnosis.DiseaseInsectDiagnosisInfo

sealed class DiagnosisSummaryMode(
    open val diseaseInsectDiagnosisInfo: DiseaseInsectDiagnosisInfo,
    open val pageIn: DiagnosisPage
) {
    data class View(
        override val diseaseInsectDiagnosisInfo: DiseaseInsectDiagnosisInfo,
        override val pageIn: DiagnosisPage
    ) : DiagnosisSummaryMode(diseaseInsectDiagnosisInfo, pageIn)

    data class Save(
        override val diseaseInsectDiagnosisInfo: DiseaseInsectDiagnosisInfo,
        override val pageIn: DiagnosisPage
    ) : DiagnosisSummaryMode(diseaseInsectDiagnosisInfo, pageIn)

    data class Delete(
        override val diseaseInsectDiagnosisInfo: DiseaseInsectDiagnosisInfo,
        override val pageIn: DiagnosisPage
    ) : DiagnosisSummaryMode(diseaseInsectDiagnosisInfo, pageIn)
}
