/*
 * Contract for loading diagnosis places, returned as a plain list rather than a Result.
 */
package com.garderia.diagnosisdomain.usecase

import com.garderia.diagnosisdomain.model.diseaseinsectdiagnosis.DiagnosisPlace

interface GetDiagnosisPlaceUseCase {
    suspend operator fun invoke() : List<DiagnosisPlace>
}
