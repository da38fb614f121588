/*
 * Contract for deleting a field crop from local storage by id.
 */
package com.garderia.fielddomain.usecase

interface DeleteLocalFieldCropUseCase {
    suspend operator fun invoke(fieldCropId : Int): Result<Boolean>
}
