/*
 * Waits on the camera provider future and returns its provider, blocking the calling thread until
 * the future completes.
 */
package com.garderia.diagnosisui.scan

import androidx.camera.lifecycle.ProcessCameraProvider
import com.google.common.util.concurrent.ListenableFuture

internal fun cameraProvider(
    cameraProviderFuture: ListenableFuture<ProcessCameraProvider>
): ProcessCameraProvider {

    return cameraProviderFuture.get()
}
