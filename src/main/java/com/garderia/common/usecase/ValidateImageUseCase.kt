/*
 * Contract that checks an image Uri and reports the outcome as an ImageValidationResult.
 */
package com.garderia.common.usecase

import android.net.Uri
import com.garderia.common.model.ImageValidationResult

interface ValidateImageUseCase {
    operator fun invoke(fileUri: Uri): ImageValidationResult
}
