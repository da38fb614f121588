/*
 * Sends an image key and product ID for disease-insect diagnosis. It picks the anonymous
 * repository call when loadFlagLoginUseCase returns false and the ID-based one otherwise.
 */
package com.garderia.diagnosisdomain.usecase

import com.garderia.common.usecase.LoadFlagLoginUseCase
import com.garderia.diagnosisdomain.model.diseaseinsectdiagnosis.DiseaseInsectCause
import com.garderia.diagnosisdomain.repository.DiagnosisRepository
import javax.inject.Inject

class ImageProcessingDiagnosisUseCaseImpl @Inject constructor(
    private val diagnosisRepository: DiagnosisRepository,
    private val loadFlagLoginUseCase: LoadFlagLoginUseCase
) : ImageProcessingDiagnosisUseCase {
    override suspend fun invoke(
        imageKey: String,
        productID: Int
    ): Result<DiseaseInsectCause> {
        // Both branches pass the same two arguments by name. The repository's Result is returned
        // as is, so failures reach the caller without being caught here.
        return if (!loadFlagLoginUseCase()) {
            diagnosisRepository.postDiseaseInsectImageProcessingByAnonymous(
                imageKey = imageKey,
                productID = productID
            )
        } else {
            diagnosisRepository.postDiseaseInsectImageProcessingById(
                imageKey = imageKey,
                productID = productID
            )
        }
    }
}
