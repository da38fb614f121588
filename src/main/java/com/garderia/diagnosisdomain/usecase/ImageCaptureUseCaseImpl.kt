/*
 * Holds one CameraX ImageCapture, built with default settings when the object is created, and
 * turns its callback-based capture into a suspend call.
 */
package com.garderia.diagnosisdomain.usecase

import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import kotlinx.coroutines.CompletableDeferred
import java.util.concurrent.Executor
import javax.inject.Inject

class ImageCaptureUseCaseImpl @Inject constructor() : ImageCaptureUseCase {

    /**
     * Set only from init and read-only to callers, so callers see the same instance that
     * takePicture uses.
     */
    override var imageCapture: ImageCapture? = null
        private set

    init {
        setupImageCapture()
    }

    private fun setupImageCapture() {
        imageCapture =
            ImageCapture.Builder()
                .build()
    }

    override suspend fun takePicture(
        outputFileOptions: ImageCapture.OutputFileOptions,
        executor: Executor
    ): Result<ImageCapture.OutputFileResults> {
        // One of the two callbacks completes this deferred with success or failure. await suspends
        // the caller until that callback has run on the given executor.
        val deferredResult = CompletableDeferred<Result<ImageCapture.OutputFileResults>>()

        imageCapture?.takePicture(
            outputFileOptions,
            executor,
            object : ImageCapture.OnImageSavedCallback {

                override fun onError(exception: ImageCaptureException) {
                    deferredResult.complete(Result.failure(exception))
                }

                override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                    deferredResult.complete(Result.success(outputFileResults))
                }
            })
        return deferredResult.await()
    }
}
