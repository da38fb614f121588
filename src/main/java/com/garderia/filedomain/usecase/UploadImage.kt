/*
 * Uploads an image, given as a bitmap or a file path, to a presigned URL.
 */
package com.garderia.filedomain.usecase

import android.graphics.Bitmap
import com.garderia.filedomain.model.UploadPresignedUrl

interface UploadImage {
    suspend operator fun invoke(
        bitmapFile: Bitmap,
        presignedUrl: UploadPresignedUrl
    ): Result<Boolean>

    suspend operator fun invoke(
        targetFile: String,
        presignedUrl: UploadPresignedUrl
    ): Result<Boolean>
}
