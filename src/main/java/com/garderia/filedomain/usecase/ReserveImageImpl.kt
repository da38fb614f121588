/*
 * Implements the reservation contract by passing the list straight to the image data repository
 * and returning its Result unchanged, with no checks or mapping.
 */
package com.garderia.filedomain.usecase

import com.garderia.filedomain.model.ImageReserve
import com.garderia.filedomain.model.UploadPresignedUrl
import com.garderia.filedomain.repository.ImageDataRepository
import javax.inject.Inject

class ReserveImageImpl @Inject constructor(
    private val repository: ImageDataRepository
): ReserveImage {
    override suspend fun invoke(image: List<ImageReserve>): Result<List<UploadPresignedUrl>> =
        repository.reserveImage(image)
}
