/*
 * Declares a suspend diagnosis of an image key and product ID, returning a DiseaseInsectCause
 * Result.
 */
package com.garderia.diagnosisdomain.usecase

import com.garderia.diagnosisdomain.model.diseaseinsectdiagnosis.DiseaseInsectCause

interface ImageProcessingDiagnosisUseCase {
    suspend operator fun invoke(
        imageKey: String,
        productID: Int
    ): Result<DiseaseInsectCause>
}
