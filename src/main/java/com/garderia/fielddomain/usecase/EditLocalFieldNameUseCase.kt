/*
 * Declares renaming a locally stored field crop by its id.
 */
package com.garderia.fielddomain.usecase

import kotlin.Result

interface EditLocalFieldNameUseCase {
    suspend operator fun invoke(fieldCropId: Int, fieldCropName: String): Result<Boolean>
}
