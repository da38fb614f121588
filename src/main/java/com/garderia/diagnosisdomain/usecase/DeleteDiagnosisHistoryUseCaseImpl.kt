/*
 * Deletes one diagnosis history entry through the repository, choosing the logged-in or the
 * anonymous delete call by the login flag.
 */
package com.garderia.diagnosisdomain.usecase

import com.garderia.common.usecase.LoadFlagLoginUseCase
import com.garderia.diagnosisdomain.repository.DiagnosisRepository

import javax.inject.Inject

class DeleteDiagnosisHistoryUseCaseImpl @Inject constructor(
    private val repository: DiagnosisRepository,
    private val loadFlagLoginUseCase: LoadFlagLoginUseCase
) : DeleteDiagnosisHistoryUseCase {
    override suspend fun invoke(diagnosisHistoryId: Int) : Result<Boolean>{
        // The flag is read on every call, so a change in login state applies to the next deletion.
        return if (!loadFlagLoginUseCase()) repository.postDeleteDiagnosisHistoryAnonymous(diagnosisHistoryId) else repository.postDeleteDiagnosisHistory(diagnosisHistoryId)
    }
}
