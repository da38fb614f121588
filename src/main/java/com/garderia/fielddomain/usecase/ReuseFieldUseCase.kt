/*
 * Declares reusing a field crop by id, with a Boolean result.
 */
package com.garderia.fielddomain.usecase

interface ReuseFieldUseCase {
    suspend operator fun invoke(fieldCropId: Int): Result<Boolean>
}
