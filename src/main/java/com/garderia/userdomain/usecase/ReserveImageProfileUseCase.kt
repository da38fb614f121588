/*
 * Reserves a single JPEG profile image for a user and returns the repository's presigned upload
 * URLs, passing its Result through unchanged.
 */
package com.garderia.userdomain.usecase

import com.garderia.filedomain.model.ImageReserve
import com.garderia.filedomain.model.UploadPresignedUrl
import com.garderia.filedomain.repository.ImageDataRepository

class ReserveImageProfileUseCase(
    private val imageRepository: ImageDataRepository
) {
    suspend operator fun invoke(userID: String): Result<List<UploadPresignedUrl>> {
        // The file name depends only on userID, so "42" gives "42_profile_image.jpeg" on every
        // call.
        val imageReserve = listOf(
            ImageReserve(
                "${userID}_profile_image.jpeg",
                "image/jpeg",
                "farmer",
                userID
            )
        )
        return imageRepository.reserveImage(imageReserve)
    }
}
