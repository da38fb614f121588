/*
 * Fetches one disease-insect diagnosis by log ID. It uses the anonymous repository call when
 * loadFlagLoginUseCase returns false, and the ID-based call otherwise.
 */
package com.garderia.diagnosisdomain.usecase

import com.garderia.common.usecase.LoadFlagLoginUseCase
import com.garderia.diagnosisdomain.model.diseaseinsectdiagnosis.DiseaseInsectDiagnosisInfo
import com.garderia.diagnosisdomain.repository.DiagnosisRepository
import javax.inject.Inject

class GetDiseaseInsectDiagnosisInfoUseCaseImpl @Inject constructor(
    private val repository: DiagnosisRepository,
    private val loadFlagLoginUseCase: LoadFlagLoginUseCase
) : GetDiseaseInsectDiagnosisInfoUseCase {
    override suspend fun invoke(
        diseaseInsectDiagnosisLogId: Int
    ): Result<DiseaseInsectDiagnosisInfo> {
        // The flag is read on every call, so the next lookup sees any change. The repository's
        // Result is returned unchanged.
        return if (!loadFlagLoginUseCase()) {
            repository.getDiseaseInsectDiagnosisInfoByIdAnonymous(diseaseInsectDiagnosisLogId)
        } else {
            repository.getDiseaseInsectDiagnosisInfoById(
                diseaseInsectDiagnosisLogId = diseaseInsectDiagnosisLogId
            )
        }
    }
}
