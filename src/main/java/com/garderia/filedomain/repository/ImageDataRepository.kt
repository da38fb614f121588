/*
 * Declares the image data operations, each a suspend call returning a Result: fetching data items
 * for an Image, two reserve variants that both yield pre-signed upload URLs, and uploading content
 * to a URL.
 */
package com.garderia.filedomain.repository

import android.graphics.Bitmap
import com.garderia.filedomain.model.Image
import com.garderia.filedomain.model.ImageDataItem
import com.garderia.filedomain.model.ImageReserve
import com.garderia.filedomain.model.UploadPresignedUrl

interface ImageDataRepository {

    suspend fun fetchImageData(image: Image): Result<List<ImageDataItem>>

    suspend fun reserveImage(
        image: List<ImageReserve>
    ) : Result<List<UploadPresignedUrl>>

    suspend fun reserveImageAnonymous(
        image: List<ImageReserve>
    ) : Result<List<UploadPresignedUrl>>


    /**
     * Both upload overloads default contentType to "image/jpeg"; this one takes a Bitmap, the
     * other a file path string.
     */
    suspend fun uploadImage(
        bitmapFile: Bitmap,
        url: String,
        contentType: String = "image/jpeg"
    ): Result<Boolean>

    suspend fun uploadImage(
        targetFile: String,
        url: String,
        contentType: String = "image/jpeg"
    ): Result<Boolean>

}
