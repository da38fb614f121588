/*
 * Reserves one upload slot for a diagnosis photo and returns presigned upload URLs from the image
 * repository. The request is a single JPEG entry marked as a farmer upload for the given user. The
 * login flag picks the repository call: anonymous when it is false, regular otherwise.
 */
package com.garderia.diagnosisdomain.usecase

import com.garderia.common.usecase.LoadFlagLoginUseCase
import com.garderia.filedomain.model.ImageReserve
import com.garderia.filedomain.model.UploadPresignedUrl
import com.garderia.filedomain.repository.ImageDataRepository
import java.util.UUID
import javax.inject.Inject

class ReserveImageDiagnosisUseCaseImpl @Inject constructor (
    private val imageRepository: ImageDataRepository,
    private val getFlagLoginUseCase: LoadFlagLoginUseCase
): ReserveImageDiagnosisUseCase {

    override suspend fun invoke(userID: String): Result<List<UploadPresignedUrl>> {

        val imageReserve: List<ImageReserve> = listOf(
            ImageReserve(
                fileFullName = "${UUID.randomUUID()}_diagnosis_image.jpeg",
                contentType = "image/jpeg",
                userType = "farmer",
                userId = userID
            )
        )

        // The flag is read again on every invocation, so nothing is cached here.
        if (!getFlagLoginUseCase.invoke()) {
            return imageRepository.reserveImageAnonymous(imageReserve)
        }

        return imageRepository.reserveImage(imageReserve)
    }

}
