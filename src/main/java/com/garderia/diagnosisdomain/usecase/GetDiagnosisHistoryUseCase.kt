/*
 * Contract for loading the diagnosis history list, wrapped in a Result.
 */
package com.garderia.diagnosisdomain.usecase

import com.garderia.diagnosisdomain.model.diseaseinsectdiagnosis.DiagnosisHistory

interface GetDiagnosisHistoryUseCase {
    suspend operator fun invoke() : Result<List<DiagnosisHistory>>
}
