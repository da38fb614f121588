/*
 * Saves a diagnosis history through the repository and returns the repository's Result unchanged.
 * When the login flag reads false, the anonymous post is used; otherwise the regular post is used.
 * No other checks or transformations happen here.
 */
package com.garderia.diagnosisdomain.usecase

import com.garderia.common.usecase.LoadFlagLoginUseCase
import com.garderia.diagnosisdomain.model.diseaseinsectdiagnosis.DiagnosisHistory
import com.garderia.diagnosisdomain.repository.DiagnosisRepository
import javax.inject.Inject

class SaveDiagnosisHistoryUseCaseImpl @Inject constructor(
    private val repository: DiagnosisRepository,
    private val loadFlagLoginUseCase: LoadFlagLoginUseCase
): SaveDiagnosisHistoryUseCase {

    override suspend fun invoke(
        diagnosisHistory: DiagnosisHistory
    ): Result<DiagnosisHistory> {

        if (!loadFlagLoginUseCase.invoke()) {
            return repository.postDiagnosisHistoryAnonymous(diagnosisHistory)
        }

        return repository.postDiagnosisHistory(diagnosisHistory)
    }
}
