/*
 * Contract for loading one field crop's diagnosis log, whose entries may be null.
 */
package com.garderia.diagnosisdomain.usecase

import com.garderia.diagnosisdomain.model.diseaseinsectdiagnosis.DiagnosisHistory

interface GetDiagnosisLogHistoryUseCase {
    suspend operator fun invoke(fieldCropId : Int): Result<List<DiagnosisHistory?>>
}
