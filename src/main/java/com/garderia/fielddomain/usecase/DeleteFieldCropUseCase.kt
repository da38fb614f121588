/*
 * Contract for deleting a field crop by id with reason ids.
 */
package com.garderia.fielddomain.usecase

interface DeleteFieldCropUseCase {
    suspend operator fun invoke(fieldCropId : Int, fieldCropDeleteReasonList : List<Int>): Result<Boolean>

}
