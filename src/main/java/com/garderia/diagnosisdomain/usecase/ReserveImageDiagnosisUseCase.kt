/*
 * Declares a suspend call mapping a user ID to a Result holding a list of UploadPresignedUrl.
 */
package com.garderia.diagnosisdomain.usecase

import com.garderia.filedomain.model.UploadPresignedUrl

interface ReserveImageDiagnosisUseCase {
    suspend operator fun invoke(userID: String): Result<List<UploadPresignedUrl>>
}
