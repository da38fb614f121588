/*
 * Contract for saving a diagnosis history; the outcome is wrapped in a Result.
 */
package com.garderia.diagnosisdomain.usecase

import com.garderia.diagnosisdomain.model.diseaseinsectdiagnosis.DiagnosisHistory

interface SaveDiagnosisHistoryUseCase {
    suspend operator fun invoke(diagnosisHistory: DiagnosisHistory): Result<DiagnosisHistory>
}
