/*
 * Contract for reserving a list of images, yielding presigned upload targets wrapped in a Result.
 */
package com.garderia.filedomain.usecase

import com.garderia.filedomain.model.ImageReserve
import com.garderia.filedomain.model.UploadPresignedUrl

interface ReserveImage {
    suspend operator fun invoke(image: List<ImageReserve>): Result<List<UploadPresignedUrl>>
}
