/*
 * Hands each upload to ImageDataRepository and passes only the preSignedUrl field.
 */
package com.garderia.filedomain.usecase

import android.graphics.Bitmap
import com.garderia.filedomain.model.UploadPresignedUrl
import com.garderia.filedomain.repository.ImageDataRepository
import javax.inject.Inject

class UploadImageImpl @Inject constructor(private val repository: ImageDataRepository) :
    UploadImage {
    /**
     * The repository's Result, including any failure, is returned unchanged.
     */
    override suspend fun invoke(targetFile: String, presignedUrl: UploadPresignedUrl) =
        repository.uploadImage(targetFile, presignedUrl.preSignedUrl)

    override suspend fun invoke(bitmapFile: Bitmap, presignedUrl: UploadPresignedUrl) =
        repository.uploadImage(bitmapFile, presignedUrl.preSignedUrl)
}
