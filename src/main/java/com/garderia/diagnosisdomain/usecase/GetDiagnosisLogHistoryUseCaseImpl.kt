/*
 * Loads a field crop's diagnosis log by passing its id straight to the repository. Unlike
 * GetDiagnosisHistoryUseCaseImpl, it makes no login check and does no further processing.
 */
package com.garderia.diagnosisdomain.usecase

import com.garderia.diagnosisdomain.model.diseaseinsectdiagnosis.DiagnosisHistory
import com.garderia.diagnosisdomain.repository.DiagnosisRepository

import javax.inject.Inject

class GetDiagnosisLogHistoryUseCaseImpl @Inject constructor(
    private val repository: DiagnosisRepository
) : GetDiagnosisLogHistoryUseCase {
    override suspend fun invoke(fieldCropId: Int): Result<List<DiagnosisHistory?>> {
        return repository.getDiagnosisLogHistory(fieldCropId)
    }
}
