/*
 * Contract to close a field crop by id, returning Result.
 */
package com.garderia.fielddomain.usecase

fun interface CloseFieldCropUseCase {
    suspend operator fun invoke(fieldCropId: Int): Result<Boolean>
}
