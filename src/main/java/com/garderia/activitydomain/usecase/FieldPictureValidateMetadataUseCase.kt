/*
 * Contract for posting a field crop picture's dates and coordinates, reporting success or failure
 * as a Result.
 */
package com.garderia.activitydomain.usecase

interface FieldPictureValidateMetadataUseCase {
    suspend operator fun invoke(
        fieldCropId: Int,
        createdDate: String?,
        latitude: Double,
        longitude: Double,
        updatedDate: String?
    ): Result<Unit>
}
