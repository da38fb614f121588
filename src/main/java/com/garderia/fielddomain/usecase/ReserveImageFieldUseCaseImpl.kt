/*
 * Reserves upload space for one field image owned by the given user and returns the repository's
 * presigned-URL result unchanged.
 */
package com.garderia.fielddomain.usecase

import com.garderia.filedomain.model.ImageReserve
import com.garderia.filedomain.model.UploadPresignedUrl
import com.garderia.filedomain.repository.ImageDataRepository
import java.util.UUID
import javax.inject.Inject

class ReserveImageFieldUseCaseImpl @Inject constructor(private val imageRepository: ImageDataRepository) :
    ReserveImageFieldUseCase {
    override suspend operator fun invoke(userID: String): Result<List<UploadPresignedUrl>> {

        // A random UUID prefix gives each call its own file name, and the list always holds
        // exactly one JPEG entry.
        val data = listOf(
            ImageReserve(
                UUID.randomUUID().toString() + "_field_image.jpeg",
                "image/jpeg",
                "farmer",
                userID
            )
        )

        return imageRepository.reserveImage(data)
    }
}
