package com.garderia.activityui.activitycamera

import androidx.camera.lifecycle.ProcessCameraProvider

import com.google.common.util.concurrent.ListenableFuture

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Blocks on the future off the main thread until the camera provider is available.
internal suspend fun awaitCameraProvider(
    cameraProviderFuture: ListenableFuture<ProcessCameraProvider>
): ProcessCameraProvider = withContext(Dispatchers.IO) {
    // Future.get blocks the calling thread, so the IO dispatcher keeps the wait off the main
    // thread; failures surface as thrown exceptions.
    cameraProviderFuture.get()
}
