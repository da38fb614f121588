/*
 * Contract for deleting one diagnosis history entry by id, returning a Result.
 */
package com.garderia.diagnosisdomain.usecase

interface DeleteDiagnosisHistoryUseCase {
    suspend operator fun invoke(diagnosisHistoryId: Int) : Result<Boolean>
}
