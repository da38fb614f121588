/*
 * Contract to submit cancel reasons for a field crop, returning Result.
 */
package com.garderia.fielddomain.usecase

fun interface CancelFieldCropUseCase {
    suspend operator fun invoke(fieldCropId: Int, fieldCropCancelReasonList: List<Int>): Result<Boolean>
}
