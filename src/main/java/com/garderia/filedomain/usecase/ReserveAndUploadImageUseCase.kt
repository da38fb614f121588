package com.garderia.filedomain.usecase

import android.net.Uri
import com.garderia.filedomain.model.UploadPresignedUrl

/**
 * Reserves an upload slot for a picked image under the given file group and uploads it.
 *
 * Returns the reserved [UploadPresignedUrl].
 */
interface ReserveAndUploadImageUseCase {

    /**
     * Uploads one image picked by Uri and returns the slot reserved for it.
     */
    suspend operator fun invoke(
        fileGroupName: String,
        imageUri: Uri,
    ): Result<UploadPresignedUrl>

    /**
     * Bulk variant — uploads several images and returns a
     * `(sourceUri, UploadPresignedUrl)` pair per uploaded image.
     */
    suspend fun invokeBulk(
        fileGroupName: String,
        imageUris: List<Uri>,
    ): Result<List<Pair<Uri, UploadPresignedUrl>>>

}
