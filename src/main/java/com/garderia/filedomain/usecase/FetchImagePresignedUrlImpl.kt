/*
 * Wraps the whole list in one Image and delegates to ImageDataRepository.fetchImageData, passing
 * its Result back unchanged, so every success or failure comes from the repository.
 */
package com.garderia.filedomain.usecase

import com.garderia.filedomain.model.Image
import com.garderia.filedomain.model.ImageDataItem
import com.garderia.filedomain.model.ImageItem
import com.garderia.filedomain.repository.ImageDataRepository
import javax.inject.Inject

class FetchImagePresignedUrlImpl @Inject constructor(
    private val repository: ImageDataRepository
) : FetchImagePresignedUrl {
    override suspend fun invoke(listImage: List<ImageItem>): Result<List<ImageDataItem>> {
        return repository.fetchImageData(
            image = Image(listImage)
        )
    }

}
