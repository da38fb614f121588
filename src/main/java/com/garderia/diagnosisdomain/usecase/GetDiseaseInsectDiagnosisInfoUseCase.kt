/*
 * Declares a suspend lookup of one disease-insect diagnosis by log ID, wrapped in a Result.
 */
package com.garderia.diagnosisdomain.usecase

import com.garderia.diagnosisdomain.model.diseaseinsectdiagnosis.DiseaseInsectDiagnosisInfo

interface GetDiseaseInsectDiagnosisInfoUseCase {
    suspend operator fun invoke(
        diseaseInsectDiagnosisLogId: Int
    ): Result<DiseaseInsectDiagnosisInfo>
}
