/*
 * Loads diagnosis history through the logged-in or the anonymous repository call, chosen by the
 * login flag. It then fills in each entry's field crop using the field use cases.
 */
package com.garderia.diagnosisdomain.usecase

import com.garderia.common.usecase.LoadFlagLoginUseCase
import com.garderia.diagnosisdomain.model.diseaseinsectdiagnosis.DiagnosisHistory
import com.garderia.diagnosisdomain.repository.DiagnosisRepository
import com.garderia.fielddomain.usecase.FieldUseCases

import javax.inject.Inject

import kotlinx.coroutines.flow.firstOrNull

class GetDiagnosisHistoryUseCaseImpl @Inject constructor(
    private val repository: DiagnosisRepository,
    private val loadFlagLoginUseCase: LoadFlagLoginUseCase,
    private val fieldUseCases: FieldUseCases,
) : GetDiagnosisHistoryUseCase {
    override suspend fun invoke() : Result<List<DiagnosisHistory>> {
        val result = if (loadFlagLoginUseCase()) repository.getDiagnosisHistory() else repository.getDiagnosisHistoryAnonymous()
        // A failed fetch is returned unchanged, so the field lookups run only after a success.
        if (result.isFailure) return result

        val diagnosisHistoryList = result.getOrThrow()
        // Entries are changed in place, one after another. An entry with a null fieldCropId keeps
        // its current fieldCrop, and a lookup whose flow emits nothing sets fieldCrop to null.
        return Result.success(diagnosisHistoryList.map { diagnosisHistory ->
            diagnosisHistory.fieldCropId?.let { fieldCropId ->
                diagnosisHistory.fieldCrop = fieldUseCases.getFieldByIdUseCase(fieldCropId).firstOrNull()
            }
            diagnosisHistory
        })
    }
}
