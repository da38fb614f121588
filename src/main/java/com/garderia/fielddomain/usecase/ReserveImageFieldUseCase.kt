/*
 * Declares reserving upload URLs for a field image for a user.
 */
package com.garderia.fielddomain.usecase

import com.garderia.filedomain.model.UploadPresignedUrl

interface ReserveImageFieldUseCase {
    suspend operator fun invoke(userID: String): Result<List<UploadPresignedUrl>>
}
