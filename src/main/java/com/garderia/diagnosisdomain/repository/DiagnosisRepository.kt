/*
 * Declares the data-access contract for diagnosis history, diagnosis detail lookup,
 * image-processing diagnosis requests and deletion. Every operation suspends and wraps its outcome
 * in a Result, so callers check for failure instead of catching exceptions. Most operations come
 * in pairs, one plain and one suffixed Anonymous, and the use cases in this package choose between
 * them by the login flag.
 */
package com.garderia.diagnosisdomain.repository

import com.garderia.diagnosisdomain.model.diseaseinsectdiagnosis.DiagnosisHistory
import com.garderia.diagnosisdomain.model.diseaseinsectdiagnosis.DiseaseInsectCause
import com.garderia.diagnosisdomain.model.diseaseinsectdiagnosis.DiseaseInsectDiagnosisInfo

interface DiagnosisRepository {
    suspend fun getDiagnosisHistory(): Result<List<DiagnosisHistory>>
    suspend fun getDiagnosisHistoryAnonymous(): Result<List<DiagnosisHistory>>
    suspend fun getDiseaseInsectDiagnosisInfoById(diseaseInsectDiagnosisLogId: Int): Result<DiseaseInsectDiagnosisInfo>
    suspend fun getDiseaseInsectDiagnosisInfoByIdAnonymous(diseaseInsectDiagnosisLogId: Int): Result<DiseaseInsectDiagnosisInfo>
    suspend fun postDiagnosisHistory(diagnosisHistory: DiagnosisHistory): Result<DiagnosisHistory>
    suspend fun postDiagnosisHistoryAnonymous(diagnosisHistory: DiagnosisHistory): Result<DiagnosisHistory>
    suspend fun postDiseaseInsectImageProcessingByAnonymous(imageKey: String, productID: Int): Result<DiseaseInsectCause>
    suspend fun postDiseaseInsectImageProcessingById(imageKey: String, productID: Int): Result<DiseaseInsectCause>
    suspend fun postDeleteDiagnosisHistoryAnonymous(diagnosisHistoryId: Int) : Result<Boolean>
    suspend fun postDeleteDiagnosisHistory(diagnosisHistoryId: Int) : Result<Boolean>
    /**
     * This is the only operation here with no Anonymous twin, and its list elements are nullable,
     * so callers must handle null entries.
     */
    suspend fun getDiagnosisLogHistory(fieldCropId: Int) : Result<List<DiagnosisHistory?>>
}
