/*
 * Declares the ImageCapture in use and a suspend takePicture that returns the saved output or
 * failure as a Result.
 */
package com.garderia.diagnosisdomain.usecase

import androidx.camera.core.ImageCapture
import java.util.concurrent.Executor

interface ImageCaptureUseCase {
    val imageCapture: ImageCapture?
    suspend fun takePicture(
        outputFileOptions: ImageCapture.OutputFileOptions,
        executor: Executor
    ): Result<ImageCapture.OutputFileResults>
}
